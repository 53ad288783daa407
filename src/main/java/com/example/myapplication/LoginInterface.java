package com.example.myapplication;

public interface LoginInterface {
    void checkStatus();
}

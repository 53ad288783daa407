// Stand-in for Firebase's ComponentRegistrar.
package com.google.firebase.components;

public interface ComponentRegistrar {
    java.util.List getComponents();
}

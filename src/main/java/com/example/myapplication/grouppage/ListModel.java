/*
 * One liked page or joined group: its id, name, address, picture, a line of details (members or
 * likes) and the time it was joined or liked, in seconds.
 */
package com.example.myapplication.grouppage;

import java.io.Serializable;

public class ListModel implements Serializable {
    public String id;
    public String name;
    public String url;
    public String photo;
    public String description;
    public long time;

    public ListModel(String id, String name, String url, String photo, String description, long time) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.photo = photo;
        this.description = description;
        this.time = time;
    }
}

/*
 * Holds one list row: status, display name, photo and profile id. All four are set once by the
 * constructor and exposed only through getters.
 */
package com.example.myapplication;

import java.io.Serializable;

public class FriendView implements Serializable {
    private String status;
    private String name;
    private String photo;
    private String profileId;

    /**
     * FriendDataViewer always passes an empty status, with name, thumbnail and id taken from the
     * payload.
     */
    public FriendView(String status, String name, String photo, String profileId) {

        this.status = status;
        this.name = name;
        this.photo = photo;
        this.profileId = profileId;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getProfileId() {
        return profileId;
    }
}

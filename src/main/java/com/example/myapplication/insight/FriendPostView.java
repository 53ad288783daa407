/*
 * One friend's activity on a profile's posts: who, and how many reactions and comments.
 */
package com.example.myapplication.insight;

import java.io.Serializable;

public class FriendPostView implements Serializable {
    public final String profileId;
    public final String name;
    public final int reactions;
    public final int comments;

    public FriendPostView(String profileId, String name, int reactions, int comments) {
        this.profileId = profileId;
        this.name = name;
        this.reactions = reactions;
        this.comments = comments;
    }
}

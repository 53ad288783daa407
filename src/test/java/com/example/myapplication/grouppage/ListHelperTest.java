/*
 * Checks that ListHelper.profileId returns the id parameter or a bare number from the text, the
 * path of a profile link when the first argument is null, and otherwise falls back to the first
 * argument.
 */
package com.example.myapplication.grouppage;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ListHelperTest {
    @Test
    public void profileIdComesFromTheTextOrThePickedFriend() {
        assertEquals("200001", ListHelper.profileId("9", "https://www.facebook.com/profile.php?id=200001"));
        assertEquals("200002", ListHelper.profileId("9", "200002"));
        assertEquals("9", ListHelper.profileId("9", "Bea Chen"));
        assertEquals("bea.chen", ListHelper.profileId(null, "https://www.facebook.com/bea.chen"));
    }
}

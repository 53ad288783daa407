/*
 * One adapter serves two callbacks on the same target object. A person picked in PersonDialog
 * fills in a GroupActivity's profile text and uId, and the consent-update failure callback forwards its error
 * to an OnConsentGatheringCompleteListener. target must have the type that each callback casts it
 * to.
 */
package com.example.myapplication;

import com.example.myapplication.database.Friend;
import com.example.myapplication.friendpicker.PersonDialog;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class PersonSelectionHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener, PersonDialog.OnPersonSelectedListener {
        public final Object target;

        public PersonSelectionHandler(Object target) {
            this.target = target;
        }

        @Override
        public void onPersonSelected(Friend person) {
            GroupActivity activity = (GroupActivity) target;
            activity.profileInputView.setProfileText(person.getName());
            activity.uId = person.getId();
        }

        @Override
        public void onConsentInfoUpdateFailure(FormError consentError) {
            ((GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) target).onConsentGatheringComplete(consentError);
        }
    }

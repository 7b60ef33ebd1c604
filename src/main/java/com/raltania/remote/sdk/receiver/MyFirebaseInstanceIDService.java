/*
 * Subclasses the Firebase instance-ID service without overriding anything.
 */
package com.raltania.remote.sdk.receiver;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
}

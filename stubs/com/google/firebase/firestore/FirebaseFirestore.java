// Stand-in for Firestore's instance that snapshots carry.
package com.google.firebase.firestore;

public class FirebaseFirestore {
}

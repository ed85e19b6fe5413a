// Stand-in for Firebase's KTX entry point (com.google.firebase:firebase-common-ktx), not the real library.
package com.google.firebase.ktx

object Firebase

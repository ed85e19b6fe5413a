// Stand-in for Firebase's entry point (com.google.firebase:firebase-common), not the real library.
package com.google.firebase

object Firebase

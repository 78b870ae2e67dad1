// Stand-in for Firebase's Kotlin entry point (not served; its services need project keys and the internet):
// the receiver of the analytics extension.
package com.google.firebase.ktx

object Firebase

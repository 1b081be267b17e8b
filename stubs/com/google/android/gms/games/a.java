// Stand-in for Play Services' class that opens the "install Google Play Games" dialog.
package com.google.android.gms.games;

public class a {
}

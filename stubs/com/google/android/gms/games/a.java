// Stand-in for Play Services' dialog class.
package com.google.android.gms.games;

public class a {
}

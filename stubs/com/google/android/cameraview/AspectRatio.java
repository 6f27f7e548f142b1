package com.google.android.cameraview;

/**
 * Stand-in for the aspect ratio class of the Google CameraView sample library
 * (com.google.android.cameraview), which is not served: x:y kept in lowest terms. Only the members
 * the app calls are here.
 */
public class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Unlike the library's, there is no cache and no equals: equal ratios are distinct objects and
     * compare unequal.
     */
    public static AspectRatio of(int x, int y) {
        int gcd = gcd(x, y);
        if (gcd != 0) {
            x /= gcd;
            y /= gcd;
        }
        return new AspectRatio(x, y);
    }

    private static int gcd(int a, int b) {
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }
        return a;
    }

    public float toFloat() {
        return (float) x / y;
    }

    public AspectRatio inverse() {
        return AspectRatio.of(y, x);
    }

    @Override
    public String toString() {
        return x + ":" + y;
    }
}

package com.google.firebase.remoteconfig;

/**
 * Stand-in for FirebaseRemoteConfigInfo of Firebase Remote Config (see FirebaseRemoteConfig): the
 * settings the config runs with.
 */
public interface FirebaseRemoteConfigInfo {
    FirebaseRemoteConfigSettings getConfigSettings();
}

package com.tellarix;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host glue, so that HomeTabActivity's tabs run as on a device: Robolectric's own shadows of
 * TabActivity, ActivityGroup, TabHost and TabSpec keep tabs in a list and never start the tab activities;
 * these replace them and let the platform's code run. On SDK 35 an activity started inside
 * another (LocalActivityManager) also asks whether it is an SDK-sandbox activity, which
 * Robolectric's package manager can't answer; none of the app's activities is one.
 * Registered in robolectric.properties.
 */
public class TabHostShadows {

    /**
     * An empty shadow: registering it replaces Robolectric's default one, so the platform's
     * TabActivity code runs unchanged.
     */
    @Implements(TabActivity.class)
    public static class RealTabActivity extends ShadowActivity {
    }

    @Implements(ActivityGroup.class)
    public static class RealActivityGroup extends ShadowActivity {
    }

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /**
     * The class is not in the public SDK, so it is named by string with isInAndroidSdk = false.
     */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class NoSandboxActivities {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            // False for every intent, so tab activities start through the normal path.
            return false;
        }
    }
}

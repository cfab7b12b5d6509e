package com.m7.imkfsdk;

import android.app.Activity;
import android.widget.Toast;

/**
 * Stand-in for the 7moor customer-service SDK's chat starter (not served; the chat is the
 * provider's sign-in service and is not rebuilt): starting a chat says the service is not
 * available here.
 */
public class KfStartHelper {

    private final Activity activity;

    public KfStartHelper(Activity activity) {
        this.activity = activity;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        Toast.makeText(activity, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
    }
}

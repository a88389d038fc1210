/*
 * Handles the result of an update check for the left menu fragment. Code 0 passes the response to
 * c.a along with the fragment's context, and codes 1 to 3 each show a toast.
 */
package com.example.wodaoai.yfyesp;

import com.cc.utils.StringUtils;

class MainLeftUpdateListener implements com.umeng.update.l {
    final MainLeftFragment fragment;

    MainLeftUpdateListener(MainLeftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int code, com.umeng.update.p response) {
        // Any code other than 0 to 3 is ignored.
        switch (code) {
            case 0:
                com.umeng.update.c.a(fragment.context, response);
                break;
            case 1:
                StringUtils.showToast(fragment.context, "当前为最新版本");
                break;
            case 2:
                StringUtils.showToast(fragment.context, "没有wifi连接， 只在wifi下更新");
                break;
            case 3:
                StringUtils.showToast(fragment.context, "链接超时，请重试!!!");
                break;
        }
    }
}

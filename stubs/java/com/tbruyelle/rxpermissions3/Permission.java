// Stands in for rxpermissions3's Permission (RxPermissions is not served): the answer for one
// runtime permission.
package com.tbruyelle.rxpermissions3;

public class Permission {
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}

/*
 * An immutable permission request built through PermissionBuild. The builder's constructor takes
 * the two required values, its chained setters fill the optional ones, and build copies everything
 * into final fields. Unset options stay false or null, so a request built without
 * addRequestCallBack gets no answer from the handlers that skip a null callback. The permissions
 * array is stored by reference, so later changes to it show in every entity built from it.
 */
package com.callaria.superclass.base.permission;

/** A runtime permission request: the permissions, request code, title and who gets the answer. */
public class PermissionsEntity {
    public final String[] permissions;
    public final int requestCode;
    public final boolean necessary;
    public final String title;
    public final IPermissionRequestCallBack callBack;

    /**
     * The constructor is private, so an entity can be made only through PermissionBuild.build.
     */
    private PermissionsEntity(PermissionBuild build) {
        this.permissions = build.permissions;
        this.requestCode = build.requestCode;
        this.necessary = build.necessary;
        this.title = build.title;
        this.callBack = build.callBack;
    }

    public static class PermissionBuild {
        private final String[] permissions;
        private final int requestCode;
        private boolean necessary;
        private String title;
        private IPermissionRequestCallBack callBack;

        public PermissionBuild(String[] permissions, int requestCode) {
            this.permissions = permissions;
            this.requestCode = requestCode;
        }

        /**
         * Each setter returns the same builder, so calls can be chained, and a repeated call
         * overwrites the earlier value.
         */
        public PermissionBuild necessary(boolean necessary) {
            this.necessary = necessary;
            return this;
        }

        public PermissionBuild title(String title) {
            this.title = title;
            return this;
        }

        public PermissionBuild addRequestCallBack(IPermissionRequestCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public PermissionsEntity build() {
            return new PermissionsEntity(this);
        }
    }
}

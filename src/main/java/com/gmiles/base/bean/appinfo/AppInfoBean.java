/*
 * An app's package name and label, fixed at construction, plus a select flag that the uninstall
 * list toggles.
 */
package com.gmiles.base.bean.appinfo;

/** An installed app as the app manager lists it. */
public class AppInfoBean {
    private final String packageName;
    private final String appName;
    /**
     * False until the user checks the row, and UninstallAdapter flips it on each click.
     */
    private boolean select;

    public AppInfoBean(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

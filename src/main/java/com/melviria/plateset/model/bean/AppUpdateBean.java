/*
 * Serializable record of public fields describing an app update: flags, version text, download URL
 * and description.
 */
package com.melviria.plateset.model.bean;

import java.io.Serializable;

public class AppUpdateBean implements Serializable {

    public int is_updata;
    public int is_compe;
    public String version;
    public String app_url;
    public boolean not_show_ignore;//忽略该版本 标志
    public String updata_desc;
}

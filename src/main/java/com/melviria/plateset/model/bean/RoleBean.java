/*
 * Holds one role option decoded by Gson: role_id and role_name as strings, and is_checked as an
 * int flag.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoleBean implements Serializable {

    @SerializedName("role_id")
    private String roleId;
    @SerializedName("role_name")
    private String roleName;
    /**
     * A missing is_checked key leaves 0. setIsChecked changes only this object, not any value held
     * by the server.
     */
    @SerializedName("is_checked")
    private int isChecked;

    public int getIsChecked() {
        return isChecked;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}

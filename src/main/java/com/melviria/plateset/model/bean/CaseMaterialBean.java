/*
 * Holds one material entry of a case, either read from JSON by Gson or built in code from a
 * BusCircleBean or a StoneBean through the two constructors.
 */
package com.melviria.plateset.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no no-argument constructor, Gson creates instances without running either constructor, so
 * after parsing, type and every other field come only from the JSON.
 */
public class CaseMaterialBean implements Serializable {

    //1 产品ID 2 石材ID
    private int type;

    @SerializedName("material_id")
    private String materialId;

    private String name;

    @SerializedName("list_id")
    private String listId;

    private  String logo;

    /**
     * Copies the goods id, title and absolute cover image into listId, name and logo, and
     * materialId stays null.
     */
    public CaseMaterialBean(BusCircleBean data) {
        type=1;
        this.listId = data.getGoodsId();
        this.name = data.getTitle();
        this.logo = data.getAbsoluteCoverImg();
    }

    public String getListId() {
        return listId;
    }

    public String getLogo() {
        return logo;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Copies the stone id, name and cover image in the same way, and materialId again stays null.
     */
    public CaseMaterialBean(StoneBean data) {
        type=2;
        this.listId = data.getStoneId();
        this.name = data.getName();
        this.logo = data.getCoverImg();

    }
}

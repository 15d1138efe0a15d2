/*
 * Extends the shared post model with project details: resource labels, industry id, visibility
 * permission, region, commission percentage and several string lists for plans, logos, advantages
 * and product images. Its getters and setters for publish_type, release_column and
 * is_poverty_alleviation read and write the protected fields declared in CommonDynamicResult, so
 * both classes share one stored value. The ranges in the field comments, permission 0 to 2 and
 * commission 0 to 100, are not checked here.
 */
package com.example.quanziapp.bean.result;

import com.example.quanziapp.bean.app.SimpleNameInfo;

import java.util.List;

public class CommonCircleInfoResult extends CommonDynamicResult {

    /**
     * Typed as SimpleNameInfo here, while DynamicResult types its own resource_label as
     * ResourceLabelBean.
     */
    List<SimpleNameInfo> resource_label;
    int industry;//行业领域，对应行业类别id
    int permission;//谁可以看 0：所有人。1：圈内。2：自己（不可见
    String region;//项目所在地
    int service_commission;//平台服务佣金，0-100，单位百分比
    List<String> business_BP;//商业计划书
    /**
     * A list here but a single String in DynamicResult, so code moving data between the two
     * classes has to convert it.
     */
    List<String> project_logo;//项目logo
    List<String> project_requirements;//项目的优势
    List<String> project_core_product_map;//项目核心产品图
    String entry_name;//进入项目组APP 固定值“进入项目组APP”

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    /**
     * This and the other overriding accessors behave exactly like the parent's. They use the
     * inherited protected field, so a value set through either class is the same storage.
     */
    public int getPublish_type() {
        return publish_type;
    }

    public void setPublish_type(int publish_type) {
        this.publish_type = publish_type;
    }

    public int getRelease_column() {
        return release_column;
    }

    public void setRelease_column(int release_column) {
        this.release_column = release_column;
    }

    public List<String> getProject_requirements() {
        return project_requirements;
    }

    public void setProject_requirements(List<String> project_requirements) {
        this.project_requirements = project_requirements;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getService_commission() {
        return service_commission;
    }

    public void setService_commission(int service_commission) {
        this.service_commission = service_commission;
    }

    public int getIndustry() {
        return industry;
    }

    public void setIndustry(int industry) {
        this.industry = industry;
    }

    public List<String> getBusiness_BP() {
        return business_BP;
    }

    public void setBusiness_BP(List<String> business_BP) {
        this.business_BP = business_BP;
    }

    public List<String> getProject_logo() {
        return project_logo;
    }

    public void setProject_logo(List<String> project_logo) {
        this.project_logo = project_logo;
    }

    public int getIs_poverty_alleviation() {
        return is_poverty_alleviation;
    }

    public void setIs_poverty_alleviation(int is_poverty_alleviation) {
        this.is_poverty_alleviation = is_poverty_alleviation;
    }

    public List<SimpleNameInfo> getResource_label() {
        return resource_label;
    }

    public void setResource_label(List<SimpleNameInfo> resource_label) {
        this.resource_label = resource_label;
    }

    public List<String> getProject_core_product_map() {
        return project_core_product_map;
    }

    public void setProject_core_product_map(List<String> project_core_product_map) {
        this.project_core_product_map = project_core_product_map;
    }

    public String getEntry_name() {
        return entry_name;
    }

    public void setEntry_name(String entry_name) {
        this.entry_name = entry_name;
    }
}

/*
 * Extends the shared post model for a multi-type list. getItemType maps the inherited identity
 * type and publish type, together with the local payment flag, onto the view type the list adapter
 * uses. It also keeps its own private project fields (region, commission, industry, logo,
 * introduction, advantages, business plan, product images and resource labels) behind plain
 * accessors. The publish_type, release_column and is_poverty_alleviation accessors work on the
 * protected fields of CommonDynamicResult.
 */
package com.example.quanziapp.bean.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DynamicResult extends CommonDynamicResult implements MultiItemEntity, Serializable {

    private int itemType;
    private String region;//项目所在地
    private int service_commission;//平台服务佣金，0-100，单位百分比
    private int industry;//行业领域，对应行业类别id
    /**
     * A single string here, while CommonCircleInfoResult keeps project_logo as a list.
     */
    private String project_logo;//项目logo
    /**
     * Only the value 1 counts as paid in getItemType; any other value leaves publish_type as the
     * view type.
     */
    private int isPay;
    //项目介绍信息
    private String project_intro;//项目介绍
    private String entry_name;//进入项目组APP 固定值“进入项目组APP”
    private List<String> project_requirements;//项目的优势
    private List<String> business_BP;//商业计划书
    private List<ResourceLabelBean> resource_label;
    private List<String> project_core_product_map;//项目核心产品图

    public DynamicResult() {

    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    /**
     * Identity type is checked first and overrides payment: 1 gives 6, 2 gives 5 and 3 gives 9.
     * Only when iden_type is none of these does isPay == 1 turn publish_type 1 into 3 and 2 into
     * 4; otherwise publish_type is returned unchanged. Example: iden_type 2, isPay 1, publish_type
     * 1 gives 5. iden_type 0, isPay 1, publish_type 2 gives 4. iden_type 0, isPay 0, publish_type
     * 3 gives 3.
     */
    @Override
    public int getItemType() {
        int type = publish_type;
        if (getIden_type() == 1) {
            //商企
            type = 6;
        } else if (getIden_type() == 2) {
            //产品
            type = 5;
        } else if (getIden_type() == 3) {
            type = 9;
        } else if (isPay == 1 && publish_type == 1) {
            //付费显示
            type = 3;
        } else if (isPay == 1 && publish_type == 2) {
            //付费隐藏
            type = 4;
        }
        return type;
    }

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

    public String getProject_logo() {
        return project_logo;
    }

    public void setProject_logo(String project_logo) {
        this.project_logo = project_logo;
    }

    public int getIs_poverty_alleviation() {
        return is_poverty_alleviation;
    }

    public void setIs_poverty_alleviation(int is_poverty_alleviation) {
        this.is_poverty_alleviation = is_poverty_alleviation;
    }


    public String getProject_intro() {
        return project_intro;
    }

    public void setProject_intro(String project_intro) {
        this.project_intro = project_intro;
    }


    public String getEntry_name() {
        return entry_name;
    }

    public void setEntry_name(String entry_name) {
        this.entry_name = entry_name;
    }

    public List<String> getProject_requirements() {
        return project_requirements;
    }

    public void setProject_requirements(List<String> project_requirements) {
        this.project_requirements = project_requirements;
    }

    public List<String> getBusiness_BP() {
        return business_BP;
    }

    public void setBusiness_BP(List<String> business_BP) {
        this.business_BP = business_BP;
    }

    public List<ResourceLabelBean> getResource_label() {
        return resource_label;
    }

    public void setResource_label(List<ResourceLabelBean> resource_label) {
        this.resource_label = resource_label;
    }

    public List<String> getProject_core_product_map() {
        return project_core_product_map;
    }

    public void setProject_core_product_map(List<String> project_core_product_map) {
        this.project_core_product_map = project_core_product_map;
    }


    /**
     * Static nested and Serializable, because DynamicResult is Serializable and holds a list of
     * these. A non-serializable element would make serializing the enclosing object fail.
     */
    public static class ResourceLabelBean implements Serializable {
        /**
         * id : 6
         * name : 全部
         */

        private int id;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}

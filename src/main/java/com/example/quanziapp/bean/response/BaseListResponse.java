/*
 * Extends BaseResponse with two more objects for list replies: pagination links and pagination
 * metadata. The fields are package-private, so code outside the package reaches them only through
 * these accessors.
 */
package com.example.quanziapp.bean.response;

import com.example.quanziapp.bean.result.LinksResult;
import com.example.quanziapp.bean.result.MetaResult;

public class BaseListResponse<T> extends BaseResponse<T> {

        LinksResult links; //对象 分页链接
        MetaResult meta; //对象 分页数据

        public LinksResult getLinks() {
                return links;
        }

        public void setLinks(LinksResult links) {
                this.links = links;
        }

        public MetaResult getMeta() {
                return meta;
        }

        public void setMeta(MetaResult meta) {
                this.meta = meta;
        }
}

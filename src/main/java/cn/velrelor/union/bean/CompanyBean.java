/*
 * Bundles a list of type entries and a list of company entries. Each is stored and returned by
 * reference with no copying or null checks. Field names mix camel case and underscores, and the
 * getters follow them.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class CompanyBean {
    private List<TypeBean> typeList;
    private List<CompanyListBean> company_list;

    public List<TypeBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeBean> typeList) {
        this.typeList = typeList;
    }

    public List<CompanyListBean> getCompany_list() {
        return company_list;
    }

    public void setCompany_list(List<CompanyListBean> company_list) {
        this.company_list = company_list;
    }
}

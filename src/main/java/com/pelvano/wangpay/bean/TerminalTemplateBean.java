/*
 * Holds one package template's id, name, image and description, and travels to the package screen
 * as a Serializable extra. It is built either empty or with all four values at once. With no
 * setters, the four-argument constructor is the only direct way to fill it. Only the id and the
 * name have getters.
 */
package com.pelvano.wangpay.bean;

import java.io.Serializable;

/**
 * 终端套餐模板 (posPackageTemplateList / createPosPackageTemplate). Passed to the package screen as a
 * Serializable extra.
 */
public class TerminalTemplateBean implements Serializable {

    /**
     * A fixed id, so a copy serialized into an extra stays readable across compatible field
     * changes.
     */
    private static final long serialVersionUID = 7764502981317125530L;

    /**
     * posPackageTemplateId : 模板id
     */
    private Long posPackageTemplateId;
    /**
     * packageTemplateName : 模板名称
     */
    private String packageTemplateName;
    /**
     * packageTemplateImage : 模板图片
     */
    private String packageTemplateImage;
    /**
     * packageTemplateDescription : 模板描述
     */
    private String packageTemplateDescription;

    public TerminalTemplateBean() {
    }

    public TerminalTemplateBean(Long posPackageTemplateId, String packageTemplateName, String packageTemplateImage,
                                String packageTemplateDescription) {
        this.posPackageTemplateId = posPackageTemplateId;
        this.packageTemplateName = packageTemplateName;
        this.packageTemplateImage = packageTemplateImage;
        this.packageTemplateDescription = packageTemplateDescription;
    }

    public Long getPosPackageTemplateId() {
        return posPackageTemplateId;
    }

    public String getPackageTemplateName() {
        return packageTemplateName;
    }
}

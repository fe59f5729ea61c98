package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.adfdt.model.objects.BaseObject;

/**
 * Implemented by the design-time models that stand for a page-definition
 * binding. DTPanelBinding hands each model the binding it was created for,
 * and the binding property editors read it back.
 */
public interface ADFProxy {

    /**
     * Each implementing model keeps the binding passed here for getADFBinding to return.
     */
    public void setADFBinding(BaseObject def);

    public BaseObject getADFBinding();

}

/*
 * Holds the state, name, type and value strings of one control property, with a getter and a
 * setter for each and no checks on the values.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

public class JClientControlPropeties
{
    private String propertyState;
    private String propertyName;
    private String propertyType;
    private String propertyValue;

    /**
     * Arguments are stored in the order state, name, type, value; nothing here rejects null.
     */
    public JClientControlPropeties(String state,String name,String type,String value)
    {
        propertyState = state;
        propertyName = name;
        propertyType = type;
        propertyValue = value;
    }

    public String getPropertyState()
    {
        return propertyState;
    }

    public void setPropertyState(String state)
    {
        this.propertyState = state;
    }

    public String getPropertyName()
    {
        return propertyName;
    }

    public void setPropertyName(String name)
    {
        this.propertyName = name;
    }

    public String getPropertyType()
    {
        return propertyType;
    }

    public void setPropertyType(String type)
    {
        this.propertyType = type;
    }

    public String getPropertyValue()
    {
        return propertyValue;
    }

    public void setPropertyValue(String value)
    {
        this.propertyValue = value;
    }
}

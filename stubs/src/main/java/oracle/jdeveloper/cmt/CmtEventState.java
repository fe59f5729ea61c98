// Stand-in for the host's component model of visual classes: an event of one subcomponent, with its handler method.
package oracle.jdeveloper.cmt;

public interface CmtEventState extends CmtPropertyState
{
  /** The handler method's name, or null when there is no handler. */
  String getValueText();

  /** Names the handler, adding the listener and the handler method when missing. */
  void setValueText(String text);

  String getDefaultHandlerText();
}

/*
 * Declares what an axis must offer to manage its sub axis: building and relabelling the sub-axis
 * panel, reworking it on mouse input, toggling listeners and the active component position,
 * exposing sub positions and a pump parameter list, and stepping a wizard state machine that
 * reports a boolean result.
 */
import java.util.ArrayList;

import javax.swing.JPanel;

/** The HydraulicsInterface provides the interface for handling the sub axis.
 *
 */
public interface HydraulicsInterface {

  public void reworkSubAxis(SubPosition _subPositionSubheadline, int _mouseXPos, String _string);

  public void setSubAxis(JPanel _subAxisPanel, int _language);

  public void initSubAxisGUIText(JPanel _subAxisPanel, int _language);

  public void setSubAxisCompPosActive(boolean _subAxisCompPosActive);

  public DrvComp getDrvCompAtActiveSubAxisCompPos();

  public void setButtonImageAtAxisCompPos();

  public ArrayList<SubPosition> getSubPositionList();

  public ArrayList<String> getParListPump1();

  public void setSubSelectBoxListenerActive(boolean _flag);

  public boolean reworkWizardSubAxisStateMachine(
    WizardPanel _wizardPanel, boolean _loadGridData, boolean _importAndTest, boolean _firstCall);


}

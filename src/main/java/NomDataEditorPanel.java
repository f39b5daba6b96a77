/*
 * Builds a bordered panel with absolute positioning: an opaque headline label at its top-left
 * corner and a name label placed to the right of an input row made of name, value and unit widths.
 * Callers reach the headline label through its getter to set its text.
 */
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class NomDataEditorPanel extends JPanel{
  private JLabel nomDataHeadlineLabel = new JLabel();
  private JLabel drvCompNameLabel;
  
  // Settings
  private final int Y_START = 5;
  private final int ELEMENT_HEIGHT = 16;
  
  private final int HEADLINE_LABEL_LENGTH = 250;
  private final int X_START_DATA_INPUT = 8;
  private final int NAME_LABEL_LENGTH = 160;
  private final int VALUE_FIELD_LENGTH = 60;
  private final int UNIT_LABEL_LENGTH = 30;
  private final int X_SPACE = 3;
  /**
   * Works out to 8 + 160 + 3 + 60 + 3 + 30 + 3 = 267 pixels, just past the end of the input row.
   */
  private final int X_START_DATA_OUTPUT = X_START_DATA_INPUT + NAME_LABEL_LENGTH + X_SPACE + VALUE_FIELD_LENGTH +X_SPACE + UNIT_LABEL_LENGTH + X_SPACE;


  //***************************************************************************************
  // Constructor
  //***************************************************************************************
  public NomDataEditorPanel(int _language) {
    int x = 0;
    int y = 0;
    
    setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(0, 0, 0)));
    // With no layout manager each label keeps the bounds set below.
    setLayout(null);
    setBackground(Settings.SELECTED_COMPONENT_COLOR);
    
    // Nominal data table headline
    nomDataHeadlineLabel.setFont(Settings.HEADLINE_FONT);
    nomDataHeadlineLabel.setBounds(x,y,getWidth(),ELEMENT_HEIGHT);
    nomDataHeadlineLabel.setBackground(Settings.HEADLINE_BACKGROUND_COLOR);
    nomDataHeadlineLabel.setForeground(Settings.HEADLINE_TEXT_COLOR);
    nomDataHeadlineLabel.setOpaque(true);
    add(nomDataHeadlineLabel);
    
    // Temporary drive component name
    drvCompNameLabel = new JLabel();
    drvCompNameLabel.setFont(Settings.STANDARD_FONT);   
    drvCompNameLabel.setBounds(X_START_DATA_OUTPUT,Y_START,HEADLINE_LABEL_LENGTH,ELEMENT_HEIGHT);     
    add(drvCompNameLabel);
    
  }
  
  /**
   * Returns the same label instance that is on the panel, so text set on it shows directly.
   */
  public JLabel getNomDataHeadlineLabel() {
    return nomDataHeadlineLabel;
  }

}

/*
 * Extends the system tab pane with a bill-of-material tab and a wizard tab. The bill-of-material
 * tab shows, for each axis, a controller order number and a motor-and-pump order number merged
 * from component names. Both constructors build the bill-of-material tab first, then the wizard
 * tab, then call reworkBOM, which reads the active project's axes from whichever host was given
 * and rebuilds the panel's labels. The merged number is kept in the systemOrderNumber parameter,
 * which sits in the inherited parameterList so getExportData can put it into the HTML template's
 * {index:option} placeholders. setWizardPanelForeground locks the pane onto the wizard tab and
 * later restores the earlier selection, and setLanguage retitles tabs through their stored
 * indices.
 */
import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class SystemTabbedPane_038 extends SystemTabbedPane
        {
            protected boolean SAVE          = true;
            protected boolean   NO_SAVE     = false;

            protected boolean USE_FOR_OPT = true;
            protected boolean   NO_USE_FOR_OPT = false;
            
            /**
             * Holds the order number that reworkBOM merges, created with the NO_SAVE and
             * NO_USE_FOR_OPT flags; getExportData reads it back through parameterList.
             */
            private     Parameter       systemOrderNumber           = new Parameter("Bestellnummer", "Order Number", "", NO_SAVE, NO_USE_FOR_OPT);

    /**
     * Only one of the two hosts is set, depending on which constructor ran; reworkBOM checks them
     * in this order to find the active project.
     */
    private DriveCreator    driveCreator                = null;
    private DriveCreatorApplet  driveCreatorApplet      = null;
    /**
     * Index into every two-entry text array in this class: 0 selects the first entry, 1 the
     * second.
     */
    private int                 language;
    
    private         WizardPanel     wizardPanel;
    private final   String[]        WIZARD_TAB_TEXT     = {"Wizard","Wizard"};
    private         int             indexOfWizardTab;
    
    //order number
    private         JPanel          orderNumberPanel;
    private final   String[]        ORDER_NUMBER_TAB_TEXT       = {"St\u00fcckliste" ,"Bill of material"};
    private        JLabel           orderNumberLabel;
    private final   String[]        ORDER_NUMBER_LABEL_TEXT     = {"Motor + Pumpe" ,"Motor + Pump"};
    private        JLabel           controllerNumberLabel;
    private final   String[]        CONTROLLER_ORDER_NUMBER_LABEL_TEXT     = {"Parker Drive" ,"Parker Drive"};
    private         int             indexOfOrderNumberTab;
	/**
	 * Tab that was selected when the wizard was brought to the foreground, reselected when it is
	 * released; stays 0 until the first call with true.
	 */
	private 		int 			index_old;

    /**
     * Starts empty, so reworkBOM adds no rows if neither host is set.
     */
    private ArrayList<Axis>     axesList                    = new ArrayList<Axis>(0);

    protected final String  TEMPLATE_FILE_NAME  = "templ_system.htm";
    /**
     * Pixel layout for the null-layout bill-of-material panel: each row is ELEMENT_HEIGHT tall and
     * the next row starts ELEMENT_HEIGHT + Y_SPACE = 18 pixels lower.
     */
    private final int X_START               = 8;
    private final int Y_START               = 5;
    private final int ELEMENT_HEIGHT        = 16;
    private final int LABEL_LENGTH_1        = 70;
    private final int LABEL_LENGTH_2        = 200;
    private final int X_SPACE               = 3;
    private final int Y_SPACE               = 2;
    
    //constructors:
    public SystemTabbedPane_038(DriveCreator _driveCreator, int _language)
    {
       // The superclass constructor runs first, so inherited state such as parameterList is set up
       // before initOrderNUmberPanel adds to it.
       super(_driveCreator,_language);
       this.driveCreator    = _driveCreator;
       this.language              = _language;

    //order number-------------------------------------------------------------
        initOrderNUmberPanel();

    //wizard-------------------------------------------------------------------
        wizardPanel = new WizardPanel(this.driveCreator, this.language);
        wizardPanel.setPreferredSize(new Dimension(Settings.WIZARD_PANEL_DEFAULT_WIDTH,Settings.WIZARD_PANEL_DEFAULT_HEIGHT));
        wizardPanel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        this.addTab(WIZARD_TAB_TEXT[language], wizardPanel);
        // The index is looked up by title right after adding, so the tab titles must differ in the
        // current language for the stored indices to match their tabs.
        indexOfWizardTab = this.indexOfTab(WIZARD_TAB_TEXT[this.language]);

        // Runs last because it fills orderNumberPanel, which initOrderNUmberPanel must already
        // have created.
        this.reworkBOM();
    }

    public SystemTabbedPane_038(DriveCreatorApplet _driveCreatorApplet, int _language)
    {
       super(_driveCreatorApplet, _language);
       // Same build order as the other constructor, but the wizard panel and reworkBOM use the
       // applet host.
       this.driveCreatorApplet     = _driveCreatorApplet;
       this.language               = _language;

    //order number-------------------------------------------------------------
        initOrderNUmberPanel();

    //wizard-------------------------------------------------------------------
        wizardPanel = new WizardPanel(this.driveCreatorApplet, this.language);
        wizardPanel.setPreferredSize(new Dimension(Settings.WIZARD_PANEL_DEFAULT_WIDTH,Settings.WIZARD_PANEL_DEFAULT_HEIGHT));
        wizardPanel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        this.addTab(WIZARD_TAB_TEXT[language], wizardPanel);
        indexOfWizardTab = this.indexOfTab(WIZARD_TAB_TEXT[this.language]);

        this.reworkBOM();
    }

	//initializes the order number panel
	private void initOrderNUmberPanel()
	{
		// Registers the order number in the inherited list so export placeholders can reach it by
		// its position in that list.
		parameterList.add( systemOrderNumber);

		orderNumberPanel = new JPanel();
        orderNumberPanel.setPreferredSize(new Dimension(220,177));
        // With a null layout, every label that reworkBOM adds needs explicit bounds.
        orderNumberPanel.setLayout(null);
        orderNumberPanel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);              		
		orderNumberPanel.setBounds(0,0,220,157);
		this.addTab(ORDER_NUMBER_TAB_TEXT[language],orderNumberPanel);		
		indexOfOrderNumberTab = indexOfTab(ORDER_NUMBER_TAB_TEXT[language]);
	}
    

    @Override
    public WizardPanel getWizardPanel()
    {
        return wizardPanel;
    }

    @Override
    public void setWizardPanelForeground(boolean _foreground) {
		// True disables every tab except the wizard and selects it, saving the previous selection.
		// False re-enables all tabs and reselects index_old. A false call with no earlier true
		// call selects tab 0.
		if (_foreground) {
			index_old = this.getSelectedIndex();
			for (int i=0; i < this.getTabCount(); i++)
				if (i != indexOfWizardTab)
					this.setEnabledAt(i,false);
			this.setSelectedIndex(indexOfWizardTab);
		}
		else {
			for (int i=0; i < this.getTabCount(); i++)
					this.setEnabledAt(i,true);
			this.setSelectedIndex(index_old);
		}
	}
    
    @Override
    public void setLanguage(int _language)
    {
        // Set first because the text arrays below are indexed by it.
        language = _language;

        setTitleAt(indexOfOrderNumberTab,ORDER_NUMBER_TAB_TEXT[language]);
        setTitleAt(indexOfWizardTab,WIZARD_TAB_TEXT[language]);
        // This label is null until reworkBOM has processed at least one axis; the controller
        // heading is not retexted here and keeps its text until the next reworkBOM.
        if (orderNumberLabel != null)
            orderNumberLabel.setText(ORDER_NUMBER_LABEL_TEXT[language]);

        wizardPanel.setLanguage(language);
    }

    /************************************************************************/
    /*                                                                      */
    /*      order number                                                    */
    /*                                                                      */
    /************************************************************************/

    @Override
    public void reworkBOM() {
		// Uses whichever host is non-null; with neither, the previous axesList is kept.
		if (driveCreator != null) {
			axesList = driveCreator.getActiveProject().getAxesList();
		} else if (driveCreatorApplet != null) {
			axesList = driveCreatorApplet.getActiveProject().getAxesList();
		}

		// Clears earlier labels so each call rebuilds the panel from scratch.
		orderNumberPanel.removeAll();

		final int temp_X = X_START;
		int temp_Y = Y_START;

		// The merge starts from a single wildcard 'x', and merging "x" with a name such as "AB1"
		// yields "AB1". The array is declared outside the axis loop, so the merged number carries
		// over from one axis to the next.
		char[] temp_SystemOrderNumber = { 'x' };
		char[] temp_CharArray;

		for (int i = 0; i < axesList.size(); i++) {
			AxisCompPosition[] temp_AxisCompPosition = axesList.get(i)
					.getAxisCompPosition();
			DrvComp temp_DrvComp = null;

			// build order number
			for (int j = 0; j < temp_AxisCompPosition.length; j++) {
				temp_DrvComp = temp_AxisCompPosition[j]
						.getDrvCompAtAxisCompPos();

				// A component joins the merge only if its type is nonzero, is none of the six
				// controller codes checked below nor 38101, and its name differs from that type's
				// default name in the current language; a component still carrying its default
				// name contributes nothing.
				if (temp_DrvComp.getDrvCompType() != 0
						&& temp_DrvComp.getDrvCompType() != 38101
						&& temp_DrvComp.getDrvCompType() != 38111
						&& temp_DrvComp.getDrvCompType() != 38112
						&& temp_DrvComp.getDrvCompType() != 38113
						&& temp_DrvComp.getDrvCompType() != 38114
						&& temp_DrvComp.getDrvCompType() != 38115
						&& temp_DrvComp.getDrvCompType() != 38116
						&& !temp_DrvComp.getDrvCompName().equals(
								Settings.getDrvCompTypeName(temp_DrvComp
										.getDrvCompType())[language])) {
					// update char array
					temp_CharArray = new char[Math.max(
							temp_SystemOrderNumber.length,
							temp_DrvComp.getDrvCompName().length())];
					// The new array is as long as the longer of the current number and the name,
					// filled with 'x', then overwritten by the name and after it by the current
					// number. The loop below then takes the name's character wherever the current
					// one is 'x', and writes '?' where both hold different non-'x' characters.
					// Example: current "AB1" with name "ACx2" first becomes "AB12"; position 1 has
					// 'B' against 'C' and turns into '?', and position 2 keeps '1' because the
					// name has 'x', giving "A?12".
					for (int k = 0; k < temp_CharArray.length; k++) {
						temp_CharArray[k] = 'x';
					}
					for (int k = 0; k < temp_DrvComp.getDrvCompName().length(); k++) {
						temp_CharArray[k] = temp_DrvComp.getDrvCompName()
								.charAt(k);
					}
					for (int k = 0; k < temp_SystemOrderNumber.length; k++) {
						temp_CharArray[k] = temp_SystemOrderNumber[k];
					}
					for (int k = 0; k < temp_DrvComp.getDrvCompName().length(); k++) {
						if (temp_CharArray[k] == 'x') {
							temp_CharArray[k] = temp_DrvComp.getDrvCompName()
									.charAt(k);
						} else if (temp_DrvComp.getDrvCompName().charAt(k) != 'x'
								&& temp_DrvComp.getDrvCompName().charAt(k) != temp_CharArray[k]) {
							temp_CharArray[k] = '?';
						}

					}

					// save updated char array

					temp_SystemOrderNumber = new char[temp_CharArray.length];
					// Copied back so the next component merges against the updated number.
					for (int k = 0; k < temp_SystemOrderNumber.length; k++) {
						temp_SystemOrderNumber[k] = temp_CharArray[k];
					}
				}
			}

			// The number merged so far is stored after every axis; the order-number label below
			// reads it back through getActText.
			systemOrderNumber.setActValue(new StringBuffer(new String(
					temp_SystemOrderNumber)).toString());

			// Stays "x" when no matching controller component is found; if several match, the last
			// one on the axis wins.
			String temp_controllerOrderNumber = "x";
			// determine controller
			for (int j = 0; j < temp_AxisCompPosition.length; j++) {
				temp_DrvComp = temp_AxisCompPosition[j]
						.getDrvCompAtAxisCompPos();

				if ((temp_DrvComp.getDrvCompType() == 38111
						|| temp_DrvComp.getDrvCompType() == 38112
						|| temp_DrvComp.getDrvCompType() == 38113
						|| temp_DrvComp.getDrvCompType() == 38114
						|| temp_DrvComp.getDrvCompType() == 38115
						|| temp_DrvComp.getDrvCompType() == 38116) && !temp_DrvComp.getDrvCompName().equals(
								Settings.getDrvCompTypeName(temp_DrvComp
										.getDrvCompType())[language])) {
						temp_controllerOrderNumber = new String(temp_DrvComp
								.getDrvCompName());
				}
			}
			// Each axis adds a column of labels: controller heading, controller number, one blank
			// row, order heading, then order number. For the first axis the labels sit at y = 5,
			// 23, 59 and 77.
			controllerNumberLabel = new JLabel(
					CONTROLLER_ORDER_NUMBER_LABEL_TEXT[language]);
			controllerNumberLabel.setBounds(temp_X, temp_Y, LABEL_LENGTH_2,
					ELEMENT_HEIGHT);
			orderNumberPanel.add(controllerNumberLabel);
			temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;

			JLabel temp_Label1 = new JLabel(temp_controllerOrderNumber);
			temp_Label1.setBounds(temp_X, temp_Y, LABEL_LENGTH_2,
					ELEMENT_HEIGHT);
			orderNumberPanel.add(temp_Label1);
			temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;

			// Leaves one empty row between the controller block and the order-number block.
			temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;

			// Assigned to the field so setLanguage can retext the most recent order heading.
			orderNumberLabel = new JLabel(ORDER_NUMBER_LABEL_TEXT[language]);
			orderNumberLabel.setBounds(temp_X, temp_Y, LABEL_LENGTH_2,
					ELEMENT_HEIGHT);
			orderNumberPanel.add(orderNumberLabel);
			temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;

			JLabel temp_Label2 = new JLabel(systemOrderNumber.getActText());
			temp_Label2.setBounds(temp_X, temp_Y, LABEL_LENGTH_2,
					ELEMENT_HEIGHT);
			orderNumberPanel.add(temp_Label2);
		}

		// Repaints so that removed and newly added labels show.
		orderNumberPanel.repaint();
	}
        
        @Override
        public byte[] getExportData(String _temp_PicPathName) {
		URL temp_URL = null;
		InputStream temp_InputStream = null;
		BufferedReader temp_BufferedReader = null;
		ByteArrayOutputStream tempByteArrayOutputStream = null;
		// Returned unchanged, as a one-element array, if reading the template throws IOException.
		byte outputByteArray[] = new byte[1];

		int temp_Int = 0;
		int temp_State = 0;
		String temp_String = null;
                int     temp_ParNumber;

		StringBuffer temp_StringBuffer = new StringBuffer(0);
		String[] temp_ParString = null;

		try {
			// The template is loaded as a resource relative to this class.
			temp_URL = this.getClass().getResource(TEMPLATE_FILE_NAME);
			temp_InputStream = temp_URL.openStream();
			// InputStreamReader without a charset decodes with the platform default.
			temp_BufferedReader = new BufferedReader(new InputStreamReader(
					temp_InputStream));

			// create ByteArrayOutputStream
			tempByteArrayOutputStream = new ByteArrayOutputStream();
			// Character state machine: state 0 copies characters through, and state 1 collects a
			// placeholder body between '{' and '}'. For example, "Nr: {3:value}" writes "Nr: "
			// followed by the formatted value of parameter 3.
			while (true) {
				temp_Int = temp_BufferedReader.read();
				if (temp_Int == -1) {
					// exit while true
					break;
				}

				// search for placeholder
				switch (temp_State) {
				case 0: {
					if (temp_Int == '{') {
						temp_State = 1;
						temp_StringBuffer.setLength(0);
						// continue skips writing the opening brace itself.
						continue;
					}
					// write(int) keeps only the low eight bits of each character.
					tempByteArrayOutputStream.write((char) temp_Int);
				}
					break;
				case 1: {
					if (temp_Int == '}') {
						temp_State = 0;

						// placeholder found
						temp_String = temp_StringBuffer.toString();

						// temp_ParString[0]: parameter number
						// temp_ParString[1]: parameter option (name, value,
						// unit)
						temp_ParString = temp_String.split(":");

                                                    // check parameter index
                                                    temp_ParNumber  = Integer.parseInt(temp_ParString[0]);
                                                    // An out-of-range index drops the whole placeholder;
                                                    // the state is already back at 0, so copying resumes
                                                    // after the '}'.
                                                    if (temp_ParNumber < 0 || temp_ParNumber >= parameterList.size()) {
                                                        // invalid parameter index
                                                        continue;
                                                    }
                                                    
                                                    // get the parameter text
                                                    if ( temp_ParString[1].equals("name") ) {
                                                        temp_String = parameterList.get( temp_ParNumber).getName()[language];
                                                    } else if ( temp_ParString[1].equals("value") ) {
                                                        temp_String = parameterList.get( temp_ParNumber).getAsFormattedString(language);
                                                    } else if ( temp_ParString[1].equals("unit") ) {
                                                        temp_String = parameterList.get( temp_ParNumber).getUnit();
                                                    } else {
                                                        // An unrecognised option writes no text.
                                                        temp_String = ""; 
                                                    }
                                                    
						// write the parameter text
						temp_StringBuffer.setLength(0);
						// The buffer is reused to hold the output text, which is written character
						// by character with the same eight-bit write.
						temp_StringBuffer.append(temp_String);
						for (int i = 0; i < temp_StringBuffer.length(); i++) {
							tempByteArrayOutputStream.write( temp_StringBuffer.charAt(i));
						}

					} else {
						// Characters, including any further '{', are collected as-is until a '}'
						// arrives.
						temp_StringBuffer.append((char) temp_Int);
					}
				}
					break;
				}
			}

			// copy byte array
			outputByteArray = tempByteArrayOutputStream.toByteArray();

		} catch (IOException IOe) {
			// The error is only printed; the caller still gets the initial one-element array.
			IOe.printStackTrace();

		} finally {
			// Closing the underlying stream is enough because the reader only wraps it.
			if (temp_InputStream != null) {
				try {
					temp_InputStream.close();
				} catch (IOException IOe) {
				}
			}
		}
		return outputByteArray;
	}    
}

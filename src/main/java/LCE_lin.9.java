import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import javax.swing.JPanel;

public class LCE_lin {
	private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);
	private Parameter sequenceProfile = new Parameter("Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT);
	protected ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0);
	private Axis axis;
	
	private String templateFileName = "";
	private String [][] SEQUENCE_PROFIL_NAMES;
	
	class Sequence extends JPanel implements UnitChangerInterface{
		/** contains the names of the export templates */
		private final String [] TEMPLATE_FILE_NAME = {"templ_270_seq_tr.htm" , 
													"templ_270_seq_tr_ext.htm", 
													"templ_270_seq_poly.htm", 
													"templ_270_seq_brake.htm", 
													"templ_270_seq_cst.htm" };
		private String templateFileName = "";
		private Parameter sequenceProfile;
		private ArrayList <Parameter> parameterList;
		
		//GUI objects that may be blinking, reset when the GUI is unfrozen
		private JTextFieldExtd blinkingValueField;
		private JToggleButtonExtd blinkingToggleButton;
		private JButtonExtd blinkingButton;
		private JComboBoxExtd blinkingComboBox;

		@Override
		public void finishParSetting() {
			reworkSequenceGUI();
		}

		@Override
		public byte[] getExportData(String pathName) {
			// creates a byte array with the final template
			byte [] dummy = {};
			int actChar;
			int state = 0; //0->template, 1->expression
		    StringBuffer expression = new StringBuffer(0);
			templateFileName = "";
			if (axis.getAxisOpMode() == 1) templateFileName = TEMPLATE_FILE_NAME[4]; //"constant speed"
			else if (axis.getAxisOpMode() == 2) { //"sequence"
				// The profile text is matched against both language rows, so the choice holds
				// whichever language was active when it was set.
				if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0])) //"trapezoidal"
					templateFileName = TEMPLATE_FILE_NAME[0];
				else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1])) //"extended Trapezoidal"
					templateFileName = TEMPLATE_FILE_NAME[1];
			    else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2])) //"polynomial"
					templateFileName = TEMPLATE_FILE_NAME[2];
			    else if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][3]) || sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][3])) //"decelerate"
					templateFileName = TEMPLATE_FILE_NAME[3];
			}
			// Any mode other than 1 or 2, or a profile text matching none of the four names,
			// leaves the name empty and exports nothing.
			if (templateFileName.equals("")) return dummy;
			//proceed with template file name
		    try {
			     URL templateURL=getClass().getResource(templateFileName);
			     InputStream templateInput=templateURL.openStream();
		         BufferedReader input = new BufferedReader(new InputStreamReader(templateInput));
		         ByteArrayOutputStream userOutput = new ByteArrayOutputStream();
		         while((actChar = input.read()) != -1) { 
		             switch (state) {
		               case 0: {  //html template
		                 // An opening brace always starts an expression, so templates cannot hold
		                 // a literal brace; text after an unclosed brace is dropped at end of
		                 // file.
		                 if (actChar == '{') {
		                 		state = 1;
		                 		expression.setLength(0);
		                 }
		                 else userOutput.write((char)actChar); 
		                 break;
		               }
		               case 1: {  //expression that gives access to axis parameters
		                 if (actChar == '}') {
		               	  state = 0;
		               	  String [] parStrings = expression.toString().split(":");
				       	  for (int i=0; i<parStrings.length; i++) {}
				       	  // A non-numeric index throws NumberFormatException and a token without a
				       	  // colon throws ArrayIndexOutOfBoundsException; neither is caught here.
				       	  int parNumber = Integer.parseInt(parStrings[0]);
				       	  // Out-of-range indices write nothing, so the placeholder simply
				       	  // disappears from the output.
				       	  if (parNumber >= 0 && parNumber < parameterList.size()) {
				       		  String actString = "";
				       		  // For example {3:unit} writes the unit of the fourth parameter; an
				       		  // unknown field name writes an empty string.
				       		  if (parStrings[1].equals("name")) actString = parameterList.get(parNumber).getName()[language.getActIntValue()];
				       		  else if (parStrings[1].equals("value")) actString = parameterList.get(parNumber).getAsFormattedString(language.getActIntValue());
				       		  else if (parStrings[1].equals("unit")) actString = parameterList.get(parNumber).getUnit();
				       		  expression.setLength(0);
				   	          expression.append(actString);
				   	          // Each char is written as one byte, keeping only its low eight bits.
				   	          for (int i = 0; i < expression.length(); i++)
				   		          //process user data
							     userOutput.write(expression.charAt(i));
				       	  }
		                 }
		                 else expression.append((char)actChar);
		           		 break;
		               }
		             }
		         }
		         return userOutput.toByteArray();
		     }
		     catch (IOException e) {e.printStackTrace();}
			return dummy;
		}
		
		@Override
		public void setLanguage() {
			initGUIText();
		}

		@Override
		public void freezeGUI() {
			reworkSequenceGUI();
		}

		@Override
		public void unFreezeGUI() {
			// Clearing these references before the rework leaves no control blinking after
			// unfreezing.
			blinkingValueField = null;
			blinkingToggleButton = null;
			blinkingButton = null;
			blinkingComboBox = null;
			reworkSequenceGUI();
		}
	}

}

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;

public class LCE_276
	{
	private final String TEMPLATE_FILE_NAME = "templ_LCE_winder.htm";
	
	//Parameter
	private Parameter language = new Parameter ("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);
	
	private Parameter sequenceProfile		= new Parameter ("Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT);
	
	protected ArrayList<Parameter> parameterList = new ArrayList<Parameter> (0);
	
	private String templateFileName = "";
	
	private String[][] SEQUENCE_PROFIL_NAMES;

	
//###################################################################################################################	

	class Sequence extends JPanel implements UnitChangerInterface
		{
		private final String[] TEMPLATE_FILE_NAME = {"templ_276_seq_tr.htm", 
													 "templ_276_seq_tr_ext.htm", 
													 "templ_276_seq_poly.htm"};
		
		private String templateFileName 		  = "";
		//###############################################################
		private Parameter sequenceProfile;
		private ArrayList<Parameter> parameterList;
		//###############################################################
		private JTextFieldExtd   blinkingValueField;
		private ButtonGroup      blinkingRadioButtonGroup;
		private JButtonExtd      blinkingButton;
		private JComboBoxExtd    blinkingComboBox;
		
		public byte[] getExportData(String picPathName)
			{
			byte[] outputByteArray = new byte[0];
			final char beginChar = '{', endChar = '}';
			int c, state = 0;
			int index;
			String text, parameterInfo[];
			StringBuffer buffer = new StringBuffer(0);
			
			// select Template by sequence profile
			if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0]) || 
			    sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0]))
				templateFileName = TEMPLATE_FILE_NAME[0];
			else 
				if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1]) ||
					sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1]))
					templateFileName = TEMPLATE_FILE_NAME[1];
				else
					if (sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2]) ||
						sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))
						templateFileName = TEMPLATE_FILE_NAME[2];
			
			// If no profile name matched, an empty array is returned; the field keeps its last
			// value, so a later call only lands here if no earlier call matched.
			if (templateFileName.equals(""))
				return outputByteArray;
			
			try
				{
				// getResource returns null for a missing template, and openStream then throws
				// NullPointerException, not IOException.
				URL templateUrl = this.getClass().getResource(templateFileName);
				InputStream templateStream = templateUrl.openStream();
				
				BufferedReader reader = new BufferedReader (new InputStreamReader (templateStream));
				ByteArrayOutputStream output = new ByteArrayOutputStream ();
				
				while ((c = reader.read()) != -1)
					switch (state)
						{
						// State 0 copies template characters straight to the output until a '{'
						// starts a placeholder; the brace itself is never written.
						case 0:
							if (c == beginChar)
								{
								state = 1;	
								buffer.setLength(0);
								}
							else output.write ((char)c);
							break;
							
						case 1:
							if (c == endChar)
								{
								state = 0;
		
								// A placeholder reads "index:field", e.g. "{3:value}" gives
								// parameter 3 formatted for the current language; "name", "value"
								// and "unit" are the only fields that produce text.
								parameterInfo = buffer.toString().split (":");
								
								for (int i = 0; i < parameterInfo.length; i++)								
									{						
									}		
			
								// A non-numeric index throws NumberFormatException and a
								// placeholder without ':' throws ArrayIndexOutOfBoundsException;
								// neither is caught here, since only IOException is handled. An
								// index outside the list writes nothing.
								if ((index = Integer.parseInt (parameterInfo[0])) >= 0 && index < parameterList.size())
									// index is valid
									{
									if (parameterInfo[1].equals ("name"))
										text = parameterList.get(index).getName()[language.getActIntValue()];
									else 
										if (parameterInfo[1].equals ("value"))
											text = parameterList.get(index).getAsFormattedString (language.getActIntValue());
										else
											if (parameterInfo[1].equals ("unit"))
												text = parameterList.get(index).getUnit();
											else text = "";
									
									// The buffer is reused to hold the substituted text, so it
									// must be cleared first; state 0 clears it again at the next
									// '{'.
									buffer.setLength (0);
									buffer.append (text);
									// Each char is written as a single byte, so characters above
									// 255 lose their high bits.
									for (int i = 0; i < buffer.length(); i++)
										output.write (buffer.charAt(i));
									}
								}
							else buffer.append ((char)c);
							break;
						}
						
				outputByteArray = output.toByteArray ();
				}
			
			catch (IOException e)
				{e.printStackTrace();}	
				
			// After an IOException the result is an empty array, never partial output.
			return outputByteArray;
			}	
		
		//#########################################################	
		
		public void setLanguage()
			{
			initGUIText();
			}
		//#########################################################	
		
		public void freezeGUI()
			{
			reworkSequenceGUI();
			}
		
		public void unFreezeGUI()
			{
			// The blinking controls are dropped so reworkSequenceGUI builds the unfrozen layout
			// without them.
			blinkingValueField       = null;
			blinkingRadioButtonGroup = null;
			blinkingButton           = null;
			blinkingComboBox         = null;
			
			reworkSequenceGUI();
			}
		//#########################################################	
		}
	}

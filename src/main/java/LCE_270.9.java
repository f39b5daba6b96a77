import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import javax.swing.JPanel;

public class LCE_270 {
  private Parameter language        = new Parameter("Deutsch","English",0,0,1,SAVE,NO_USE_FOR_OPT);
  private Parameter sequenceProfile = new Parameter("Profil","Profile","Polynom",NO_SAVE,NO_USE_FOR_OPT);
  protected ArrayList<Parameter>  parameterList = new ArrayList<>(0);
  private Axis axis;
  private String  templateFileName = "";;

  private String[][] SEQUENCE_PROFIL_NAMES;

  class Sequence extends JPanel implements UnitChangerInterface {

    private final String[] TEMPLATE_FILE_NAME = {"templ_270_seq_tr.htm",
                                                 "templ_270_seq_tr_ext.htm",
                                                 "templ_270_seq_poly.htm",
                                                 "templ_270_seq_cst.htm"};
    private String templateFileName = "";
    private Parameter sequenceProfile;
    private ArrayList<Parameter> parameterList;
    private JTextFieldExtd blinkingValueField;
    private JToggleButtonExtd blinkingToggleButton;
    private JButtonExtd blinkingButton;
    private JComboBoxExtd blinkingComboBox;

    public byte[] getExportData(String picPathName) {
      int stat = 0;
      byte[] outputByteArray = {};
      int actChar;
      ByteArrayOutputStream byteArrayOutputStream = null;
      StringBuffer line = null;

      // Mode 1 always uses the last template; mode 2 picks one by the selected profile; any other
      // mode returns an empty array.
      if(axis.getAxisOpMode() == 1) {
        this.templateFileName = TEMPLATE_FILE_NAME[3];
      }
      else if(axis.getAxisOpMode() == 2) {
        // Each profile is matched against both language rows of SEQUENCE_PROFIL_NAMES, so the
        // choice works whichever language is active.
        if((this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][0])) ||
           (this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][0]))) {
          this.templateFileName = TEMPLATE_FILE_NAME[0];
        }
        else if((this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][1])) ||
                (this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][1]))) {
          this.templateFileName = TEMPLATE_FILE_NAME[1];
        }
        else if((this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[0][2])) ||
                (this.sequenceProfile.getActText().equals(SEQUENCE_PROFIL_NAMES[1][2]))) {
          this.templateFileName = TEMPLATE_FILE_NAME[2];
        }
        // templateFileName is kept from the previous call, so an unmatched profile falls back to
        // the last template chosen and only yields an empty result if none was ever set.
        if(this.templateFileName.equals("")) {
          return outputByteArray;
        }
      }
      else {
        return outputByteArray;
      }

      try {
        URL url = this.getClass().getResource(this.templateFileName);
        InputStream inputStream = url.openStream();
        BufferedReader inputReader = new BufferedReader(new InputStreamReader(inputStream));

        byteArrayOutputStream = new ByteArrayOutputStream();
        line = new StringBuffer(0);

        // copy the template, replacing each {number:field} placeholder with the parameter's data
        while((actChar = inputReader.read()) != -1) {
          switch(stat) {
            // State 0 copies template text through; state 1 collects placeholder text until the
            // closing brace, which is never written to the output.
            case 0    : if(actChar == '{') { stat = 1; line.setLength(0); }
                        else         { byteArrayOutputStream.write((char) actChar);  }
                        break;

            case 1    : if(actChar == '}') {
                          stat = 0;
                          String[] paramSubParts = line.toString().split(":");

                          for(int j=0; j<paramSubParts.length; j++) {
                          }

                          // The text before the first colon must be a decimal integer, or parseInt
                          // throws NumberFormatException, which is not caught here; a placeholder
                          // without a colon makes the later paramSubParts[1] read throw
                          // ArrayIndexOutOfBoundsException.
                          int paramNumber = Integer.parseInt(paramSubParts[0]);
                          String replacementString = "";

                          // Placeholders whose number is outside parameterList are dropped from
                          // the output entirely; an index in range with an unknown field name
                          // writes an empty string.
                          if((paramNumber >= 0) && (paramNumber < parameterList.size())) {
                            if(paramSubParts[1].equals("name"))  {replacementString = parameterList.get(paramNumber).getName()[language.getActIntValue()]; }
                            else
                            if(paramSubParts[1].equals("value")) {replacementString = parameterList.get(paramNumber).getAsFormattedString(language.getActIntValue());  }
                            else
                            if(paramSubParts[1].equals("meaning")) {replacementString = parameterList.get(paramNumber).getActIntValueMeaning(language.getActIntValue());  }
                            else
                            if(paramSubParts[1].equals("unit"))  {replacementString = parameterList.get(paramNumber).getUnit();                                         }

                            line.setLength(0);
                            line.append(replacementString);
                            for(int j=0; j<line.length(); j++) {
                              byteArrayOutputStream.write((char) line.charAt(j));                            }
                          }
                        }
                        else
                        {line.append((char) actChar);}
                        break;

            default   :
                        break;
          }
        }
        // An IOException leaves outputByteArray empty, so callers get a zero-length array rather
        // than partial output.
        outputByteArray = byteArrayOutputStream.toByteArray();
      }
      catch(IOException ioe) {
        ioe.printStackTrace();
      }

      return outputByteArray;
    }

    public void setLanguage() {
      LCE_270.this.initGUIText();
    }

    public void freezeGUI() {
      LCE_270.this.reworkSequenceGUI();
    }

    /**
     * Clearing the blinking references before the rework stops the rebuilt GUI from reusing
     * components left from the frozen state.
     */
    public void unFreezeGUI() {
      this.blinkingValueField = null;
      this.blinkingToggleButton = null;
      this.blinkingButton = null;
      this.blinkingComboBox = null;
      LCE_270.this.reworkSequenceGUI();
    }
  }
}

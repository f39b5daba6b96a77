import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * Modal info dialogs. One shows a logo with an HTML text built from resource files, the other
 * shows a given HTML string.
 */
public class InfoDialog {

  // String constants
  // ----------------



  private String[]       INFO_DIALOG_HEADLINE = {"Info", "Info"};

  private int            FRAME_WIDTH   = 500;
  private int            LOGO_HEIGHT   = 100;
  private int            PANE_HEIGHT   = 250;
  /**
   * The frame height is the logo height plus the pane height plus a 100 px margin: 100 + 250 + 100
   * = 450.
   */
  private int            FRAME_HEIGHT  = LOGO_HEIGHT + PANE_HEIGHT + 100;
  private int            Y_START       = 50;


  private JEditorPane    infoDialogPane;
  private ImageIcon      inputDataPict = new ImageIcon();
  private JLabel         inputDataPicLabel = new JLabel(inputDataPict);


  public InfoDialog(int _language) {

    // Create new modal dialog
    JFrame temp_Frame = new JFrame();
    JDialog temp_InfoDialog = new JDialog(temp_Frame, INFO_DIALOG_HEADLINE[_language], true);
    // A null layout means every child needs explicit bounds, set below.
    temp_InfoDialog.setLayout(null);

    // Import the logo picture
    URL temp_URL = getClass().getResource(Settings.getLogoFileName());
    inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
    // The logo starts at Y_START, and the text pane is placed directly below it at LOGO_HEIGHT +
    // Y_START = 150.
    inputDataPicLabel.setBounds(0, Y_START, FRAME_WIDTH, LOGO_HEIGHT);
    temp_InfoDialog.add(inputDataPicLabel);

    // Add text pane
    infoDialogPane = new JEditorPane("text/html", generateHTML_Data(_language));
    infoDialogPane.setFont(Settings.STANDARD_FONT);
    infoDialogPane.setBounds(0, LOGO_HEIGHT + Y_START, FRAME_WIDTH, PANE_HEIGHT);
    infoDialogPane.setEditable(false);
    infoDialogPane.setBackground(Settings.SELECTED_COMPONENT_COLOR);
    temp_InfoDialog.add(infoDialogPane);

    temp_InfoDialog.setBounds(100, 100, FRAME_WIDTH, FRAME_HEIGHT);
    temp_InfoDialog.getContentPane().setBackground(Settings.SELECTED_COMPONENT_COLOR);
    temp_InfoDialog.setResizable(true);
    // The dialog is modal, so this call blocks until it is closed.
    temp_InfoDialog.setVisible(true); // Show the InfoDialog
  }




  public InfoDialog(String _string, int _language) {

    JFrame temp_Frame = new JFrame();
    JDialog temp_InfoDialog = new JDialog(temp_Frame, INFO_DIALOG_HEADLINE[_language], true);

    JScrollPane temp_JScrollPane = new JScrollPane();
    temp_InfoDialog.add(temp_JScrollPane);

    // An opening html tag is put in front of the string so that JEditorPane renders it as HTML.
    String temp_HTMLText = "<html>" + _string;
    infoDialogPane = new JEditorPane("text/html", temp_HTMLText);
    infoDialogPane.setFont(Settings.SMALL_FONT);
    infoDialogPane.setEditable(false);
    infoDialogPane.setBackground(Settings.SELECTED_COMPONENT_COLOR);
    temp_JScrollPane.setViewportView(infoDialogPane);

    temp_InfoDialog.setBounds(100, 100, 300, 150);
    temp_InfoDialog.getContentPane().setBackground(Settings.SELECTED_COMPONENT_COLOR);
    temp_InfoDialog.setResizable(false);
    // The dialog is modal, so this call blocks until it is closed.
    temp_InfoDialog.setVisible(true); // Show the InfoDialog


  } // End constructor




  /**
   * Generates the HTML formatted text for the info dialog.
   * Placeholders in braces within the info text file are replaced by
   * version, date, DB version and DB date.
   */
  public String generateHTML_Data(int _language) {

    // These defaults are kept when reading the DB version file fails, so the DB placeholders then
    // expand to empty text.
    String[] temp_FileLineElementValues = {"", ""};

    // 1. Read DB version file
    URL temp_DbURL = getClass().getResource(Settings.getDBVersionFileName(_language));
    try {
      //import data file
      InputStream temp_DbInputStream = temp_DbURL.openStream();

      //Get the data object
      BufferedReader temp_DbBufferedReader =
        new BufferedReader(new InputStreamReader(temp_DbInputStream));
      String temp_FileLine = temp_DbBufferedReader.readLine();

      // Extract data from version file
      // ------------------------------
      temp_FileLineElementValues = temp_FileLine.split("\t");

    } catch (IOException IOe) {
      IOe.printStackTrace();
    }


    // 2. Read info text file and replace placeholders
    ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();

    // Get the data object
    URL temp_URL = getClass().getResource(Settings.getInfoTextFileName(_language));

    try {

      // Import data file
      InputStream temp_InputStream    = temp_URL.openStream();
      BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
      int temp_Int;

      // State 0 copies plain text through. State 1 collects a placeholder name until the closing
      // brace.
      int temp_State = 0;
      StringBuffer temp_StringBuffer = new StringBuffer(0);
      String temp_ParString;


      // Loop through info text file and modify data
      while((temp_Int = temp_BufferedReader.read()) != -1) {

        // Search for character '{' to fill in:
        // 1. Version number
        // 2. Date data
        // 3. DB Version number
        // 4. DB data
        switch (temp_State) {
          case  0:
            if (temp_Int == '{') {
              temp_State = 1;
              // The buffer is cleared so that a new placeholder name starts empty.
              temp_StringBuffer.setLength(0);
            } else {
              // The character is written as two bytes in UTF-16BE order.
              tempByteArrayOutputStream.write(temp_Int >> 8);
              tempByteArrayOutputStream.write(temp_Int);
            }
            break;
          case  1:
            if (temp_Int == '}') {
              temp_State = 0;
              temp_ParString = temp_StringBuffer.toString();
              // The buffer is reused for the replacement. An unknown name leaves it empty, so the
              // placeholder is dropped from the output.
              temp_StringBuffer.setLength(0);
              if (temp_ParString.equals("version")) {
                temp_StringBuffer.append("1.3.20"); // Version number
              } else if (temp_ParString.equals("date")) {
                temp_StringBuffer.append("13.12.2023"); // Date
              } else if (temp_ParString.equals("dbVersion")) {
                temp_StringBuffer.append(temp_FileLineElementValues[0]);
              } else if (temp_ParString.equals("dbDate")) {
                temp_StringBuffer.append(temp_FileLineElementValues[1]);
              }
              // Write string to tempByteArrayOutputStream
              for (int i = 0; i < temp_StringBuffer.length(); i++) {
                tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i) >> 8);
                tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
              }
            } else {
              temp_StringBuffer.append((char)temp_Int);
            }
            break;
          default:
            break;
        }

      }

    } catch (IOException IOe) {
      IOe.printStackTrace();
    }

    // The bytes are decoded as UTF-16BE. If an IOException occurs, the text
    // read so far is still returned.
    return new String(tempByteArrayOutputStream.toByteArray(), StandardCharsets.UTF_16BE);

  } // End generateHTML_Data
}

/*
 * Shows a modal table of the faults that are currently flagged as valid, in the chosen language.
 * The fault texts are filtered in two passes over the validity flags: the first counts the valid
 * entries and the second copies their two text columns into a compact table. The table is then
 * styled and shown in a dialog titled with the component headline. Because the dialog is modal,
 * the constructor returns only once the user closes it.
 */
import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class FaultDialog {

  /**
   * Indexed by _language, so only 0 and 1 select a title.
   */
  private String[]  DIALOG_TITLE = {"Fehler", "Faults"};


  public FaultDialog(	String _DrvCompHeadline,
                      String[] _faultTableHeadline,
                      String[][][] _faultTexts,
                      boolean[] _validFaults,
                      int _language) {


    // Calculate number of valid faults
    int temp_NumberOfValidFaults = 0;
    // Loops over the fault rows of the first language; _validFaults must be at least that long,
    // and every language must have as many rows.
    for (int i = 0; i < _faultTexts[0].length; i++) {
      if (_validFaults[i]) {
        temp_NumberOfValidFaults++;
      }
    }

    // Create table data containing fault texts
    String[][]             temp_FaultTableData = new String[temp_NumberOfValidFaults][2];
    // The counter is reset and reused as the write index, e.g. flags {true, false, true} fill rows
    // 0 and 1 from faults 0 and 2.
    temp_NumberOfValidFaults = 0;
    for (int i = 0; i < _faultTexts[0].length; i++) {
      if (_validFaults[i]) {
        temp_FaultTableData[temp_NumberOfValidFaults][0] = _faultTexts[_language][i][0];
        temp_FaultTableData[temp_NumberOfValidFaults][1] = _faultTexts[_language][i][1];
        temp_NumberOfValidFaults++;
      }
    }

    // The headline array supplies the column names and must have two entries to match the two text
    // columns.
    JTable              temp_Table = new JTable(temp_FaultTableData, _faultTableHeadline);
    temp_Table.setFont(Settings.STANDARD_FONT);
    JTableHeader        temp_TableHeader = temp_Table.getTableHeader();
    temp_TableHeader.setFont(Settings.STANDARD_FONT);
    temp_Table.setRowHeight(50);

    TableColumn temp_TableColumn = temp_Table.getColumnModel().getColumn(0);
    temp_TableColumn.setPreferredWidth(400);
    temp_TableColumn = temp_Table.getColumnModel().getColumn(1);
    temp_TableColumn.setPreferredWidth(600);

    temp_Table.setIntercellSpacing(new Dimension(10, 0));
    temp_Table.setBackground(Settings.SELECTED_COMPONENT_COLOR);

    // Show modal dialog window containing the table
    JFrame              temp_Frame = new JFrame();
    // The owner frame is never shown; setVisible(true) on this modal dialog blocks until the user
    // closes it.
    JDialog             temp_MessageDialog =
      new JDialog(temp_Frame, (DIALOG_TITLE[_language] + " " + _DrvCompHeadline), true);
    temp_MessageDialog.add(new JScrollPane(temp_Table));
    temp_MessageDialog.setBounds(20, 20, 1100, 400);
    temp_MessageDialog.getContentPane().setBackground(Settings.SELECTED_COMPONENT_COLOR);
    temp_MessageDialog.setVisible(true);

  }




}

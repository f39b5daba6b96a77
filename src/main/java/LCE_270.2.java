import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * 
 * This <TT>Class</TT> for <b> Load Cycle Editor </b>.
 * 
 */

public class LCE_270 {

	private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);
	private Parameter sequencesNumber = new Parameter("Sequenzen", "Sequences", 0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);

	private Parameter loadCycle_Speed_start = new Parameter("Anfangsdrehzahl", "Start speed", 0.0, -Double.MAX_VALUE,
			Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);


	private Project project;
	private Axis axis;
	private DrvComp drvComp;

	private JLabel startSpeedNameLabel = new JLabel();
	private JLabel startSpeedUnitLabel = new JLabel();
	private JTextFieldExtd startSpeedValueField = new JTextFieldExtd();

	private final String[][] LCE_PRE_SETTINGS_NAMES = { { "Anfangsdrehzahl" },
			{ "Start speed" } };

	private final String[] SEQ_PRE_SETTINGS_UNITS = { "1/min" };

	private final int[] LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED = { 135, 57, 50 };
	
	private JLabel[] sequenceParameterHeadlineLabels;
	private JLabel[] sequenceParameterNamesLabels;
	private JLabel[] sequenceParameterUnitsLabels;

	private final String[] SEQUENCE_PAR_UNITS = { "", "", "", "", "[s]", "", "[rad]", "", 
			"[s]", "[rad]", "[1/min]", "[1/min]", "[rad/s\u00b2]", "[rad/s\u00b2]", 
			"[kgm\u00b2]", "[kg]", "[Nm]", ""}; 
	private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED;
	private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED;

	private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED;
	private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED;

	private final int[] MASCHINE_PAR_VALUE_FIELDS_WIDTH_VAR_SPEED;
	private final int[] MASCHINE_PAR_NAME_LABELS_WIDTH_VAR_SPEED;
	private final int[] MASCHINE_PAR_UNIT_LABELS_WIDTH_VAR_SPEED;

	private final int[] MASCHINE_PAR_VALUE_FIELDS_WIDTH_CST_SPEED;
	private final int[] MASCHINE_PAR_LABELS_WIDTH_CST_SPEED;
	private final int[] MASCHINE_PAR_UNIT_LABELS_WIDTH_CST_SPEED;
	
	private int[] sequenceParameterNameLabelsWidth;
	private int[] sequenceParameterHeadlinesLabelsWidth;

	private int[] machineParameterValueFieldsWidth;
	private int[] machineParameterNameLabelsWidth;
	private int[] machineParameterUnitLabelsWidth;

	private String[][] SEQUENCE_PROFIL_NAMES;


	private ArrayList<Sequence> sequencesList;

	private ArrayList<double[]> calculatedDataValueList;

	private StartSpeedValueFieldListener startSpeedValueFieldListener;

	private int wizardSequenceCounter;

	private void initGUI() {

		int x = 5;
		int y = 30;

		// Anfangsdrehzahl
		startSpeedNameLabel.setFont(Settings.STANDARD_FONT);
		startSpeedNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
		startSpeedNameLabel.setOpaque(true);
		startSpeedNameLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		startSpeedNameLabel.setBounds(x, y, LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[0], 16);
		x = x + LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[0] + 2;

		startSpeedValueField.setFont(Settings.STANDARD_FONT);
		startSpeedValueField.setHorizontalAlignment(SwingConstants.RIGHT);
		startSpeedValueField.addFocusListener(startSpeedValueFieldListener);
		startSpeedValueField.addActionListener(startSpeedValueFieldListener);
		startSpeedValueField.setBounds(x, y, LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[1], 16);
		x = x + LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[1] + 2;

		startSpeedUnitLabel.setFont(Settings.STANDARD_FONT);
		startSpeedUnitLabel.setHorizontalAlignment(SwingConstants.LEFT);
		startSpeedUnitLabel.setOpaque(true);
		startSpeedUnitLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		startSpeedUnitLabel.setBounds(x, y, LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[2], 16);

		// Ueberschriften anpassen
		x = 5; 
		// Betriebsart 1: konstante Drehzahl, 2: variable Drehzahl
		if (axis.getAxisOpMode() == 1)
			y = y + 16 + 10;

		// For any mode other than 1 or 2 the width arrays keep their earlier values, or stay null
		// on the first call.
		if (axis.getAxisOpMode() == 1) {

			sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED.length];
			// The last element is left at 0 here and set afterwards from the remaining panel
			// width.
			for (int i = 0; i < sequenceParameterHeadlinesLabelsWidth.length - 1; i++)
				// das letzte Element wird unten aus der Panelbreite berechnet
				sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED[i];

			sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED.length];
			for (int i = 0; i < sequenceParameterNameLabelsWidth.length - 1; i++)
				// das letzte Element wird unten aus der Panelbreite berechnet
				sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[i];

			// These arrays are shared by reference, not copied, so changing them would also change
			// the constants.
			machineParameterValueFieldsWidth = MASCHINE_PAR_VALUE_FIELDS_WIDTH_CST_SPEED;
			machineParameterNameLabelsWidth = MASCHINE_PAR_LABELS_WIDTH_CST_SPEED;
			machineParameterUnitLabelsWidth = MASCHINE_PAR_UNIT_LABELS_WIDTH_CST_SPEED;

		} else if (axis.getAxisOpMode() == 2) {

			sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED.length];
			for (int i = 0; i < sequenceParameterHeadlinesLabelsWidth.length - 1; i++)
				// das letzte Element wird unten aus der Panelbreite berechnet
				sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED[i];

			sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED.length];
			for (int i = 0; i < sequenceParameterNameLabelsWidth.length - 1; i++)
				// das letzte Element wird unten aus der Panelbreite berechnet
				sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[i];

			machineParameterValueFieldsWidth = MASCHINE_PAR_VALUE_FIELDS_WIDTH_VAR_SPEED;
			machineParameterNameLabelsWidth = MASCHINE_PAR_NAME_LABELS_WIDTH_VAR_SPEED;
			machineParameterUnitLabelsWidth = MASCHINE_PAR_UNIT_LABELS_WIDTH_VAR_SPEED;			
		}

		// Breiter der Editor-Spalten (Konturenspalte) ausrechnen und
		// Bedienelemente entsprechend setzen
		int loadCycleEditorPanelWidth = project.getLoadCycleEditorPanel().getWidth(); // Breite Panel
		// Every column except the last is subtracted, together with a 2-pixel gap. Whatever
		// remains, less 10, becomes the width of the last (editor) column, but never below its
		// preset width. Example: panel 800, fixed columns 300 + 200 with gaps gives 800 - 302 -
		// 202 = 296, so the width is max(preset, 286).
		for (int i = 0; i < sequenceParameterNameLabelsWidth.length - 1; i++)
			loadCycleEditorPanelWidth = loadCycleEditorPanelWidth - sequenceParameterNameLabelsWidth[i] - 2;
		// Editorspaltenbreite setzen
		sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1] = Math
				.max(sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1], loadCycleEditorPanelWidth - 10);
		sequenceParameterNameLabelsWidth[sequenceParameterNameLabelsWidth.length - 1] = sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1];

		// Ueberschriften erzeugen
		sequenceParameterHeadlineLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterNamesLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		sequenceParameterUnitsLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];

		for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++) {

			// Ueberschriften
			sequenceParameterHeadlineLabels[i] = new JLabel();
			sequenceParameterHeadlineLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterHeadlineLabels[i].setOpaque(true);
			sequenceParameterHeadlineLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			sequenceParameterHeadlineLabels[i].setBounds(x, y, sequenceParameterHeadlinesLabelsWidth[i], 16);

			// Namen
			sequenceParameterNamesLabels[i] = new JLabel();
			sequenceParameterNamesLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterNamesLabels[i].setOpaque(true);
			sequenceParameterNamesLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			sequenceParameterNamesLabels[i].setBounds(x, y + 16, sequenceParameterNameLabelsWidth[i], 16);

			// Einheiten
			sequenceParameterUnitsLabels[i] = new JLabel(" " + SEQUENCE_PAR_UNITS[i]);
			sequenceParameterUnitsLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterUnitsLabels[i].setOpaque(true);
			sequenceParameterUnitsLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			sequenceParameterUnitsLabels[i].setBounds(x, y + 32, sequenceParameterNameLabelsWidth[i], 16);

			// Columns with zero width are skipped in the x advance, so they take no horizontal
			// space. They are also not added to the panel later.
			if (sequenceParameterNameLabelsWidth[i] > 0) x = x + sequenceParameterNameLabelsWidth[i] + 2;			
		}	
	
	}

	private void initGUIText() {

		// Anfangsdrehzahl formatiert anzeigen
		startSpeedValueField.setText(Settings.formatDouble_6(loadCycle_Speed_start.getActValue(), language.getActIntValue()));
		
		project.getLoadCycleEditorPanel().getLoadCycleEditorHeadlineLabel().setText(" " + Settings.loadCycleEditorHeadline[language.getActIntValue()]);

		startSpeedNameLabel.setText(" " + LCE_PRE_SETTINGS_NAMES[language.getActIntValue()][0]);
		startSpeedUnitLabel.setText(" " + SEQ_PRE_SETTINGS_UNITS[0]);

		for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++) {

			// Ueberschriften
			sequenceParameterHeadlineLabels[i].setText(" " + SEQ_PAR_HEADLINES[language.getActIntValue()][i]);

			// Namen
			sequenceParameterNamesLabels[i].setText(" " + SEQ_PAR_NAMES[language.getActIntValue()][i]);
		}
	}

	public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel) {

		// The panel is cleared first so that repeated calls do not add the components twice.
		_loadCycleEditorPanel.removeAll(); // LoadCycle - Fenster

		_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel().setBounds(0, 0, _loadCycleEditorPanel.getWidth(), 16);
		_loadCycleEditorPanel.add(_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel());
		
		initGUI(); // Zeilenaufbau: GUI - Position und Groesse Buttons
		initGUIText(); // Zeilenaufbau: GUI - Text in den Buttons

		if (axis.getAxisOpMode() == 1) {
			_loadCycleEditorPanel.add(startSpeedNameLabel);
			_loadCycleEditorPanel.add(startSpeedValueField);
			_loadCycleEditorPanel.add(startSpeedUnitLabel);
		}

		for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++) {
			if (sequenceParameterHeadlinesLabelsWidth[i] > 0)
				_loadCycleEditorPanel.add(sequenceParameterHeadlineLabels[i]);

			if (sequenceParameterNameLabelsWidth[i] > 0)
				_loadCycleEditorPanel.add(sequenceParameterNamesLabels[i]);

			if (sequenceParameterNameLabelsWidth[i] > 0)
				_loadCycleEditorPanel.add(sequenceParameterUnitsLabels[i]);
		}

		int y = 84;
		// The same 26-pixel offset as in initGUI keeps the sequences below the extra start-speed
		// row in mode 1.
		if (axis.getAxisOpMode() == 1)
			y = y + 16 + 10; // offset Zeile Anfangsdrehzahl
		for (int i = 0; i < sequencesList.size(); i++) {
			Sequence sequence = sequencesList.get(i);
			sequence.reworkSequenceGUI();
			// Sequences are stacked top to bottom with a 2-pixel gap. Each one's layout is
			// reworked first so that its height is current before it is placed.
			sequence.setBounds(5, y, sequence.getWidth(), sequence.getHeight()); // 2 Abstand zwischen den Sequenzen
			y = y + sequence.getHeight() + 2;

			_loadCycleEditorPanel.add(sequencesList.get(i));
		}

		Dimension dimension = _loadCycleEditorPanel.getSize();
		// The preferred height assumes 4 header rows plus one 18-pixel row per sequence, plus 30.
		// The actual sequence heights used above are not taken into account.
		dimension.setSize(_loadCycleEditorPanel.getPreferredSize().width, 30 + (4 + sequencesList.size() + 0) * 18);
		_loadCycleEditorPanel.setPreferredSize(dimension);

		_loadCycleEditorPanel.repaint();

		// aktuelle Zuordnung eintragen
		_loadCycleEditorPanel.setLastModifiedByDrvComp(drvComp);

	}

	public void addSequenceBefore(int _sequenceNumber) {
		// neue Sequenz ergaenzen

		sequencesList.add(_sequenceNumber, new Sequence(_sequenceNumber, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));

		// Sequencenanzahl einen erhoehen
		sequencesNumber.setActValue(sequencesList.size());

		axis.calcLoadCycleAxis();
	}

	public void addSequenceAfter(int _sequenceNumber) {
		// neue Sequenz ergaenzen

		sequencesList.add(_sequenceNumber + 1, new Sequence(_sequenceNumber + 1, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));

		// Sequencenanzahl einen erhoehen
		sequencesNumber.setActValue(sequencesList.size());

		axis.calcLoadCycleAxis();
	}

	public void deleteSequence(int _sequenceNumber) {

		// The end data is read before removal, because after remove the index points to a
		// different sequence.
		double[] sequenceEndData = sequencesList.get(_sequenceNumber).getSequenceEndData(); // zu loeschende	Sequence

		// --------------------------------------------------------------------------------
		// --- Sequence loeschen
		sequencesList.remove(_sequenceNumber);

		// erste Sequence geloescht => Startdaten der neuen ersten Sequence setzen
		if ((_sequenceNumber == 0) && (sequencesList.size() > 0)) {
			
			// Startdrehzahl = Enddrehzahl der geloeschten Sequence
			sequencesList.get(0).setSequenceStartData(0.0, 0.0, 0.0, sequenceEndData[3], 0.0);
		}

		// falls keine Sequence mehr existiert => eine sequence anlegen
		if (sequencesList.size() == 0){
			// The list is never left empty. Deleting the last sequence replaces it with a blank
			// sequence 0.
			sequencesList.add(new Sequence(0, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
		}

		// Sequencenanzahl aktualisieren
		sequencesNumber.setActValue(sequencesList.size());

		// The wizard counter steps back with each deletion and is clamped at zero, so it never
		// goes negative.
		wizardSequenceCounter--; 		// ggf. fuer den Wizard eins zurueck setzen
		if(wizardSequenceCounter <0){
			wizardSequenceCounter = 0;
		}

		axis.calcLoadCycleAxis();
	}

	public void splitSequenceTrapezeRounded(int _sequenceNumber, double[][] _motionData, double _sequence_AddInertia, double _sequence_AddMass, double _sequence_AddTorque,
			double _sequence_OnOffState) {

		if (_motionData != null) {

			int motionNumber = -1;
			// The sequence is kept before it is removed so it can be restored if the split yields
			// nothing. _sequenceNumber must be a valid index, or get throws.
			Sequence savedSequence = sequencesList.get(_sequenceNumber);

			// --------------------------------------------------------------------------------
			// --- aktuelle Sequence loeschen (nachher ggf. mit altem Eintrag wieder in
			// sequencesList rein)
			sequencesList.remove(_sequenceNumber);

			// --------------------------------------------------------------------------------
			// --- aktuelle Sequence in normale Sequenzen (Anfang -> Ende)
			// umwandeln
			for (int i = 1; i < _motionData.length; i++) {

				// Sequenzen mit t kleiner gleich null brauchen nicht uebernommen/generiert werden
				if (_motionData[i][0] > 0.0) {
					
					// motionNumber counts the sequences created so far, starting at -1, so the
					// first created sequence goes back into the slot of the removed one. Later
					// ones follow it in order.
					motionNumber++;

					// neue Sequence generieren
					sequencesList.add(_sequenceNumber + motionNumber, new Sequence(_sequenceNumber + motionNumber, SEQUENCE_PROFIL_NAMES[language.getActIntValue()][2],
							_motionData[i - 1][0], // sequence_t_0
							_motionData[i][0], // sequence_t_1
							_motionData[i - 1][4], // sequence_phi_0
							_motionData[i][4] - _motionData[i - 1][4], // sequence_Delta_phi
							_motionData[i - 1][3] * 60.0 / (2.0 * Math.PI), // sequence_omega_0
							_motionData[i][3] * 60.0 / (2.0 * Math.PI), // sequence_omega_t_1
							_motionData[i - 1][2], // sequence_alpha_0
							_motionData[i][2], // sequence_alpha_t_1
							_sequence_AddInertia, _sequence_AddMass, _sequence_AddTorque, _sequence_OnOffState));

					sequencesList.get(_sequenceNumber + motionNumber).enableAllValueFields();
				}
			}

			// keine Sequence erzeugt => Zerlegung war nicht erfolgreich
			if (motionNumber == -1) {
				// alte Sequence wieder in sequencesList einfuegen
				sequencesList.add(_sequenceNumber, savedSequence);
			}
		}

		// Sequencenanzahl aktualisieren
		sequencesNumber.setActValue(sequencesList.size());

		axis.calcLoadCycleAxis();
	}

	public void splitSequenceTrapeze(int _sequenceNumber, double[][] _motionData, double _sequence_AddInertia, double _sequence_AddMass, double _sequence_AddTorque,
			double _sequence_OnOffState) {

		if (_motionData != null) {

			int motionNumber = -1;
			Sequence savedSequence = sequencesList.get(_sequenceNumber);

			// --------------------------------------------------------------------------------
			// --- aktuelle Sequence loeschen (nachher ggf. mit altem Eintrag wieder in
			// sequencesList rein)
			sequencesList.remove(_sequenceNumber);

			// --------------------------------------------------------------------------------
			// --- aktuelle Sequence in normale Sequenzen (Anfang -> Ende)
			// umwandeln
			for (int i = 1; i < _motionData.length; i++) {

				// Sequenzen mit t kleiner gleich null brauchen nicht uebernommen/generiert werden
				if (_motionData[i][0] > 0.0) {
					motionNumber++;

					// neue Sequence generieren
					sequencesList.add(_sequenceNumber + motionNumber,
							new Sequence(_sequenceNumber + motionNumber, SEQUENCE_PROFIL_NAMES[language.getActIntValue()][2], _motionData[i - 1][0], // sequence_t_0
									_motionData[i][0], // sequence_t_1
									_motionData[i - 1][4], // sequence_phi_0
									_motionData[i][4] - _motionData[i - 1][4], // sequence_Delta_phi
									_motionData[i - 1][3] * 60.0 / (2.0 * Math.PI), // sequence_omega_0
									_motionData[i][3] * 60.0 / (2.0 * Math.PI), // sequence_omega_t_1
									_motionData[i][2], // sequence_alpha
									_motionData[i][2], // sequence_alpha_t_1 => alpha_1 = alpha_0
									_sequence_AddInertia, _sequence_AddMass, _sequence_AddTorque, _sequence_OnOffState));

					sequencesList.get(_sequenceNumber + motionNumber).enableAllValueFields();
				}
			}

			// keine Sequence erzeugt => Zerlegung war nicht erfolgreich
			if (motionNumber == -1) {
				// alte Sequence wieder in sequencesList einfuegen
				sequencesList.add(_sequenceNumber, savedSequence);
			}
		}

		// Sequencenanzahl aktualisieren
		sequencesNumber.setActValue(sequencesList.size());

		axis.calcLoadCycleAxis();
	}

	/**
	 * Wertermittlung ueber alle Sequenzen
	 * 
	 * @return ArrayList (Liste) mit den berechneten Datenspalten
	 */
	public ArrayList<double[]> getCalcDataValues() {

		// alle Sequenzen durchlaufen
		for (int i = 0; i < sequencesList.size(); i++) {

			// die erste Sequenz hat keinen Vorgaenger
			if (i > 0) {

				// die Sequenz vorher ergibt den Startwertesatz der nachfolgendne Sequenz
				double[] sequenceEndData = sequencesList.get(i - 1).getSequenceEndData();
				// For every sequence after the first, the start values are taken from the end data
				// of the one before, so a change in one sequence carries through all later ones.
				// The loop must run in list order for this to hold.
				sequencesList.get(i).setSequenceStartData(i, sequenceEndData[1], sequenceEndData[2], sequenceEndData[3], sequenceEndData[4]);
				
			sequencesList.get(i).calcSequenceData();

				
			}
			sequencesList.get(i).calcSequenceData();
		}

		// alle Sequencen durchlaufen und gueltige
		// Profildaten in einer Liste sammeln
		ArrayList<double[]> dataValueList = new ArrayList<double[]>(0);
		for (int i = 0; i < sequencesList.size(); i++) {

			if (sequencesList.get(i).getValidDataAvailable() == true) {

				// der letzte und der erste Punkt aufeinanderfolgender
				// Sequencen sind identisch
				// nur ein Punkt wird fuer die Profilerzeugung beruecksichtigt
				if (dataValueList.size() > 0) {
					// Consecutive valid sequences share a point: the last row of the previous one
					// equals the first row of the next. Removing the last collected row before
					// appending keeps each junction once. Example: sequences with 5 and 4 rows
					// give 5 + 4 - 1 = 8 rows.
					dataValueList.remove(dataValueList.size() - 1);
				}

				// Ergebnisspalten einer Sequenz
				dataValueList.addAll(sequencesList.get(i).getSequenceLoadCycleData());
			}
		}

		// Daten spaltenweise speichern und bereitstellen
		calculatedDataValueList.clear();
		// With no valid sequence the result stays empty, not null. Callers get the same list
		// object on every call, since it is cleared and refilled here.
		if (dataValueList.size() > 0) {
			// This turns the row list into columns. Each row array is one time point, and each
			// output array holds one quantity over all points. The column count comes from the
			// first row, so all rows are expected to have the same length.
			for (int i = 0; i < dataValueList.get(0).length; i++) {

				double[] dataValues = new double[dataValueList.size()];
				for (int j = 0; j < dataValueList.size(); j++) {
					dataValues[j] = dataValueList.get(j)[i];
				}
				calculatedDataValueList.add(dataValues);
			}
		}

		return calculatedDataValueList;
	}

	/**
	 * Parameter actualisieren
	 */
	class StartSpeedValueFieldListener implements FocusListener, ActionListener {

		public void focusGained(FocusEvent arg0) {
			JTextFieldExtd sourceField = (JTextFieldExtd) arg0.getSource();
			// Resetting the same text before selectAll makes the whole content selected, so the
			// next keystroke replaces it.
			sourceField.setText(sourceField.getText());
			sourceField.selectAll();
		}

		public void focusLost(FocusEvent e) {

			// Wert wurde verändert -> dann update
			double previousValue = loadCycle_Speed_start.getActValue();

			// The text is parsed according to the current language and then shown again in
			// normalized form. The axis is recalculated only when the value actually changed.
			loadCycle_Speed_start.setActValue(Settings.formatString(startSpeedValueField.getText(), language.getActIntValue()));
			startSpeedValueField.setText(Settings.formatDouble_6(loadCycle_Speed_start.getActValue(), language.getActIntValue()));

			if (previousValue != loadCycle_Speed_start.getActValue())
				axis.calcLoadCycleAxis();
		}

		public void actionPerformed(ActionEvent e) {
			// Pressing Enter moves focus away from the field, which fires focusLost and applies
			// the value there, so the update logic lives in one place.
			startSpeedNameLabel.requestFocus();
		}
	}

}

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.geom.Line2D;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Die Klasse DrvComp_121 beschreibt einen DC-Stromrichter mit dreiphasiger
 * Einspeisung. Aus der Ausgangsleistung und dem Wirkungsgrad berechnet sie die
 * Eingangsleistung, aus der der Eingangsstrom berechnet wird.
 */
public class DrvComp_121 extends DrvComp {

    /**
     * Gibt den Typ der Komponente an.
     */
    private final int TYPE = 121;
    
    /**
     * Speichert den Namen der Bilddatei, mit der die Komponente im GUI
     * repräsentiert wird.
     */
    private final String DRV_COMP_PICT_NAME = "dc_conv_3AC.png";
    
    /**
     * Speichert den Namen der Bilddatei, die in dem Panel der Eingabedaten zur
     * Veranschaulichung der Erläuterung der Eingabedaten angezeigt wird.
     */
    private final String DRV_COMP_DETAIL_PICT_NAME = "dc_conv_3AC_details.png";
    
    /**
     * Speichert den Namen der Bilddatei mit dem Schaltbild der Komponente.
     */
    private final String DRV_COMP_DIAGRAM_NAME = "dc_conv_3AC_diagram.png";
    
    /**
     * Speichert den Namen der Textvorlagendatei, die zur Erstellung der HTML-
     * Datei für die Dokumentierung auf der grafischen Oberfläche genutzt wird.
     */
    private final String TEMPLATE_FILE_NAME = "templ_" + TYPE + ".htm";
    
    /**
     * Speichert den Namen der Datenbank zur Auswahl einer geeigneten Komponente.
     */
    private final String DATABASE_FILE_NAME = "";

    /**
     * Speichert den Namen der Konfigurationsdatei der Datenbank.
     */
    protected final String DATABASE_CONFIG_FILE_NAME = "configDB_" + TYPE + ".txt";
    
    /**
     * Enthält die Namen der Nennleistungsdaten der Komponente in deutsch oder englisch.
     */
    private final String[][] NOM_DATA_NAMES = {
            {
                    "Max. Eingangsspannung U1_max",
                    "Bemessungsfrequenz f_b",
                    "Wirkungsgrad \u03b7",
                    "Bemessungsausgangsstrom Ia_b",
                    "Max. Ausgangsstrom Ia_max",
                    "Min. Ausgangsstrom Ia_min",
                    "Bemessungserregerstrom Ie_b"
            },
            {
                    "Max. input voltage U1_max",
                    "Rated frequency f_b",
                    "Efficiency \u03b7",
                    "Rated output current Ia_b",
                    "Max. output current Ia_max",
                    "Min. output current Ia_min",
                    "Rated exc. current Ie_b"
            }

    };
    
    /**
     * Enthält die Einheiten der Nennleistungsdaten der Komponente in Klartext
     * (ohne Vorsätze).
     */
    private final String[] NOM_DATA_UNITS = {
            "V",
            "Hz",
            "",
            "A",
            "A",
            "A",
            "A"
    };
    
    /**
     * Gibt die Anzahl der Nachkommastellen an, mit denen die Nennleistungsdaten
     * einer Komponente angezeigt werden.
     */
    private final int[] NOM_DATA_DISPLAY_CONFIG = {
            3,
            1,
            1,
            3,
            3,
            2,
            3
    };
    
    /**
     * Gibt die Achsenbeschriftungen der beiden Achsen des Diagramms an.
     */
    private final String[] axisNamesChart = {"n", "I"};
    
    /**
     * Enthält alle Textmeldungen und Fehlschlagmeldungen über den Zustand des Stromrichters.
     * Erster Index: Sprache (0 deutsch, 1 englisch), zweiter Index: Meldung, dritter Index:
     * Fehlermeldung (0) oder Maßnahme zur Fehlerbehebung (1).
     */
    private final String[][][] MESSAGE_TABLE_DATA = {
            {//deutsch
                    {
                            "<html>Stromrichterdaten sind plausibel.<html>",
                            "Nicht erforderlich."
                    },
                    {
                            "<html>Stromrichter wird nicht überlastet.<html>",
                            "Nicht erforderlich."
                    },
                    {
                            "<html>Max. Eingangsspannung U1_max kann nicht 0 sein.<html>",
                            "<html>Wert größer 0 eingeben.<html>"
                    },
                    {
                            "<html>Bemessungsfrequenz f_b kann nicht 0 sein.<html>",
                            "<html>Wert größer 0 eingeben.<html>"
                    },
                    {
                            "<html>Wirkungsgrad \u03b7 kann nicht 0 sein.<html>",
                            "<html>Wert größer 0 eingeben.<html>"
                    },
                    {
                            "<html>Bemessungsausgangstrom Ia_b kann nicht 0 sein.<html>",
                            "<html>Wert größer 0 eingeben.<html>"
                    },
                    {
                            "<html>Max. Ausgangsstrom Ia_max kann nicht 0 sein.<html>",
                            "<html>Wert größer 0 eingeben.<html>"
                    },
                    {
                            "<html>Bemessungerregerstrom Ie_b kann nicht 0 sein.<html>",
                            "<html>Wert größer 0 eingeben.<html>"
                    },
                    {
                            "<html>Max. zulässige Eingangsspannung U_max ist kleiner als "
                                    + "Netzspannung, Stromrichter wird spannungsmäßig überlastet.<html>",
                            "<html>Stromrichter mit größerer zulässiger Eingangsspannung wählen, "
                                    + "Stromrichter an anderes Netz anschließen.<html>"
                    },
                    {
                            "<html>Arbeitspunkt liegt nicht im Nennbereich, "
                                    + "Stromrichter wird thermisch überlastet.<html>",
                            "<html>Größeren Stromrichter wählen, "
                                    + "Lastmoment reduzieren, "
                                    + "Beschleunigungen reduzieren, "
                                    + "Bewegungsgesetz im Lastspiel anpassen.<html>"
                    },
                    {
                            "<html>Geforderter Spitzenstrom Ia_max kann nicht aufgebracht werden, "
                                    + "Stromrichter wird strommäßig überlastet.<html>",
                            "<html>Größeren Stromrichter wählen, "
                                    + "Lastmoment reduzieren, "
                                    + "Beschleunigungen reduzieren, "
                                    + "Bewegungsgesetz im Lastspiel anpassen, "
                                    + "Getriebeübersetzung erhöhen.<html>"
                    },
                    {
                            "<html>Geforderter Ausgangsstrom Ie kann nicht aufgebracht werden, "
                                    + "Stromrichter wird strommäßig überlastet.<html>",
                            "<html>Größeren Stromrichter wählen.<html>"
                    }

            },
            {//english
                    {
                            "<html>Converter data are feasible.<html>",
                            "Not needed."
                    },
                    {
                            "<html>Converter isn't overloaded.<html>",
                            "Not needed."
                    },
                    {
                            "<html>Max. input voltage U_max can't be 0.<html>",
                            "<html>Value greater 0 has to be inserted.<html>"
                    },
                    {
                            "<html>Rated frequency f_b can't be 0.<html>",
                            "<html>Value greater 0 has to be inserted.<html>"
                    },
                    {
                            "<html>Efficiency \u03b7 can't be 0.<html>",
                            "<html>Value greater 0 has to be inserted.<html>"
                    },
                    {
                            "<html>Rated output current I_b can't be 0.<html>",
                            "<html>Value greater 0 has to be inserted.<html>"
                    },
                    {
                            "<html>Max. output current I_max can't be 0.<html>",
                            "<html>Value greater 0 has to be inserted.<html>"
                    },
                    {
                            "<html>Rated excitation current Ie_b can't be 0.<html>",
                            "<html>Value greater 0 has to be inserted.<html>"
                    },
                    {
                            "<html>Max. allowed input voltage U_max is smaller than mains voltage, "
                                    + "converter will be overloaded by voltage.<html>",
                            "<html>Converter with higher allowed max. input voltage has to be selected. "
                                    + "Inverter has to be connected to other mains.<html>"
                    },
                    {
                            "<html>Operational point lies above nominal range, "
                                    + "converter will be overloaded by high temperature.<html>",
                            "<html>Larger converter has to be selected. Load has to be reduced. "
                                    + "Acceleration has to be reduced. "
                                    + "Motion function of load has to be adapted.<html>"
                    },
                    {
                            "<html>Needed max output current Ia_max can't be applied, "
                                    + "converter will be overloaded by high current.<html>",
                            "<html>Larger converter has to be selected. Load has to be reduced. "
                                    + "Acceleration has to be reduced. "
                                    + "Motion function of load has to be adapted. "
                                    + "Gear factor has to be increased.<html>"
                    },
                    {
                            "<html>Needed output current Ie can't be applied, "
                                    + "converter will be overloaded by high current.<html>",
                            "<html>Larger converter has to be selected.<html>"
                    }

            }

    };
    
    /**
     * Spannungsfaktor zwischen Eingangsspannung und Ausgangsgleichspannung des Stromrichters.
     */
    private final double VOLTAGE_FACTOR = 1.35;
    

    
    /**
     * Speichert den Parameter für die maximale Eingangsspannung eines Stromrichters.
     */
    private Parameter dc_convMaxInputVoltage =
            new Parameter(NOM_DATA_NAMES[0][0], NOM_DATA_NAMES[1][0],
            500, 0, 1000, NOM_DATA_UNITS[0], SAVE, NO_USE_FOR_OPT);

    /**
     * Speichert den Parameter für die BemessungsFREQUENZ eines Stromrichters.
     * Wird für Berechnungen nicht benötigt.
     */
    private Parameter dc_convNomFrequency =
            new Parameter(NOM_DATA_NAMES[0][1], NOM_DATA_NAMES[1][1],
            50, 0, 60, NOM_DATA_UNITS[1], SAVE, NO_USE_FOR_OPT);

    /**
     * Speichert den Parameter für den Wirkungsgrad eines Stromrichters.
     */
    private Parameter dc_convEfficiency =
            new Parameter("Wirkungsgrad", "Efficiency",
            1.0, 0.5, 1.0, NOM_DATA_UNITS[2], SAVE, NO_USE_FOR_OPT);

    /**
     * Speichert den Parameter für den Bemessungsankerstrom eines Stromrichters.
     */
    private Parameter dc_convNomArmCurrent =
            new Parameter(NOM_DATA_NAMES[0][3], NOM_DATA_NAMES[1][3],
            0, 0, Double.MAX_VALUE, NOM_DATA_UNITS[3], SAVE, NO_USE_FOR_OPT);

    /**
     * Speichert den Parameter für den maximalen Ankerstrom eines Stromrichters.
     */
    private Parameter dc_convMaxArmCurrent =
            new Parameter(NOM_DATA_NAMES[0][4], NOM_DATA_NAMES[1][4],
            0, 0, Double.MAX_VALUE, NOM_DATA_UNITS[4], SAVE, NO_USE_FOR_OPT);

    /**
     * Speichert den Parameter für den Bemessungserregerstrom eines Stromrichters.
     */
    private Parameter dc_convNomExcCurrent =
            new Parameter(NOM_DATA_NAMES[0][6], "Rated exc. current Iea_b",
            0, 0, Double.MAX_VALUE, NOM_DATA_UNITS[6], SAVE, NO_USE_FOR_OPT);

    
    
    /**
     * Speichert die maximal aufgetretene Eingangsspannung des Stromrichters.
     */
    private Parameter dc_convMaxOccuredInputVoltage =
            new Parameter("Max. Eingangsspannung U1",
            "Max. input voltage U1",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "V", NO_SAVE, USE_FOR_OPT);
    
    /**
     * Speichert den berechneten Effektivwert des Ankerstroms.
     */
    private Parameter dc_convEffectiveArmCurrent =
            new Parameter("Effektiver Ankerstrom",
            "RMS armature current",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT);

    private Parameter dc_convMaxOccuredArmCurrent =
            new Parameter("Max. Ankerstrom Ia_max",
            "Max. armature current Ia_max",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT);

    private Parameter dc_convMinOccuredArmCurrent =
            new Parameter("Min. Ankerstrom Ia_min",
            "Max. armature current Ia_min",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT);

    /**
     * Speichert den Effektivwert des Erregerstroms.
     */
    private Parameter dc_convEffectiveExcCurrent =
            new Parameter("Effektiver Erregerstrom",
            "RMS excitation current",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT);

    /**
     * Speichert die berechnete DC-Stromrichter-NENNleistung in kW.
     */
    protected Parameter dc_convNomPower =
            new Parameter("Bemessungsleistung", "Rated power",
            0, 0, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);

    
    
    /**
     * Speichert die gemittelte Drehzahl über das Lastspiel.
     */
    private double motorAverageOccuredSpeed = 0;

    /**
     * Speichert die MAXIMAL auftretende Drehzahl über das Lastspiel.
     */
    private double motorMaxOccuredSpeed = 0;
    
    /**
     * Gibt an, ob eine zu große STROM-Überlastung eines Stromrichters vorliegt.
     * Die Spannungsüberlastung wird nicht hier bestimmt, dafür wird direkt die
     * Eingangsspannung genutzt!
     */
    protected boolean dc_convOvercurrent = false;




    /**
     * Enthält die Attribute der Zeit im Lastspiel.
     */
    protected final String[][] CALCULATED_DATA_ATTR_0 = {
            {
                    Settings.getDrvCompGroupName(TYPE)[0],
                    "Zeit",
                    "s"
            },
            {
                    Settings.getDrvCompGroupName(TYPE)[1],
                    "Time",
                    "s"
            }
    };

    /**
     * Enthält die Attribute der Motordrehzahl im Lastspiel.
     */
    protected final String[][] CALCULATED_DATA_ATTR_1 = {
            {
                    Settings.getDrvCompGroupName(TYPE)[0],
                    "Drehzahl",
                    "1/min"
            },
            {
                    Settings.getDrvCompGroupName(TYPE)[1],
                    "Speed",
                    "1/min"
            }
    };

    /**
     * Enthält die Attribute des Ankerausgangsstroms des Stromrichters im Lastspiel.
     */
    protected final String[][] CALCULATED_DATA_ATTR_2 = {
            {
                    Settings.getDrvCompGroupName(TYPE)[0],
                    "Ausgangsstrom Anker",
                    "A"
            },
            {
                    Settings.getDrvCompGroupName(TYPE)[1],
                    "Output current armature",
                    "A"
            }
    };

    /**
     * Enthält die Attribute des Erregerausgangsstroms des Stromrichters im Lastspiel.
     */
    protected final String[][] CALCULATED_DATA_ATTR_3 = {
            {
                    Settings.getDrvCompGroupName(TYPE)[0],
                    "Ausgangsstrom Erregung",
                    "A"
            },
            {
                    Settings.getDrvCompGroupName(TYPE)[1],
                    "Output current excitation",
                    "A"
            }
    };

    /**
     * Enthält die Attribute der Ausgangsleistung des Stromrichters im Lastspiel.
     */
    protected final String[][] CALCULATED_DATA_ATTR_4 = {
            {
                    Settings.getDrvCompGroupName(TYPE)[0],
                    "Ausgangsleistung",
                    "kW"
            },
            {
                    Settings.getDrvCompGroupName(TYPE)[1],
                    "Output power",
                    "kW"
            }
    };

    /**
     * Enthält die Attribute des Eingangsstroms des Stromrichters im Lastspiel.
     */
    protected final String[][] CALCULATED_DATA_ATTR_5 = {
            {
                    Settings.getDrvCompGroupName(TYPE)[0],
                    "Eingangsstrom",
                    "A"
            },
            {
                    Settings.getDrvCompGroupName(TYPE)[1],
                    "Input current",
                    "A"
            }
    };

    /**
     * Enthält die Attribute der Eingangsleistung des Stromrichters im Lastspiel.
     */
    protected final String[][] CALCULATED_DATA_ATTR_6 = {
            {
                    Settings.getDrvCompGroupName(TYPE)[0],
                    "Eingangsleistung",
                    "kW"
            },
            {
                    Settings.getDrvCompGroupName(TYPE)[1],
                    "Input power",
                    "kW"
            }
    };
    


    /**
     * Nimmt alle Daten der Zeit im Lastspiel auf.
     */
    protected double[] dataValue_0;

    /**
     * Nimmt alle Daten aus der Drehzahl im Lastspiel auf.
     */
    protected double[] dataValue_1;

    /**
     * Nimmt alle (Ausgangs)-Daten aus dem ANKERSTROM im Lastspiel auf.
     */
    protected double[] dataValue_2;

    /**
     * Nimmt alle (Ausgangs)-Daten aus dem ERREGERSTROM im Lastspiel auf.
     */
    protected double[] dataValue_3;

    /**
     * Nimmt alle (Ausgangs)-Daten aus der LEISTUNG im Lastspiel auf.
     */
    protected double[] dataValue_4;

    /**
     * Nimmt alle (Eingangs)-Daten aus dem STROM im Lastspiel auf.
     */
    protected double[] dataValue_5;

    /**
     * Nimmt alle (Eingangs)-Daten aus der LEISTUNG im Lastspiel auf.
     */
    protected double[] dataValue_6;
    


    /**
     * Der Wert gibt an, in welchem Zustand sich der Wizard (Assistent zur Parameterermittlung)
     * befindet.
     */
    private int wizardState = 0;

    



    /**
     * Speichert das Eingabefeld, das in einem Wizard-Dialog blinken soll. Ist kein Feld
     * zum Blinken gesetzt, bleibt die Variable auf null.
     */
    private JTextFieldExtd blinkingValueField;
    
    /**
     * Deklariert das Array String[][] WIZARD_CONFIG_TEXT, das die Konfigurationstexte des Wizards
     * für die Parameterermittlung enthält. Diese Konfigurationstexte geben Hinweise für Tipps für
     * den Nutzer an, welche Daten benötigt werden.<br>
     * Jeder Eintrag enthält die Texte in den beiden Sprachen deutsch (Index 0) und englisch (Index 1).
     */
    private final String[][] WIZARD_CONFIG_TEXT = {
            {
                    "Wählen Sie eine Datenbankdatei zur Auswahl der Einspeisung aus.",
                    "Please choose a database file for selection of infeed."
            },
            {
                    "Das Programm wählt aus der Datenbank die optimale Einspeisung aus.",
                    "The program selects the optimal infeed from database."
            },
            {
                    "Bitte geben Sie die maximale Eingangsspannung ein.",
                    "Please insert maximum input voltage."
            },
            {
                    "Bitte geben Sie die Bemessungsfrequenz ein.",
                    "Please insert rated frequency."
            },
            {
                    "Bitte geben Sie den Wirkungsgrad ein.",
                    "Please insert efficiency."
            },
            {
                    "Bitte geben Sie den Bemessungsausgangsstrom ein.",
                    "Please insert rated output current."
            },
            {
                    "Bitte geben Sie den maximalen Ausgangsstrom ein.",
                    "Please insert maximum output current."
            },
            {
                    "Bitte geben Sie den Bemessungserregerstrom ein.",
                    "Please insert rated excitation current."
            }
    };

    /**
     * Speichert alle Texte, die bei einem Wizard-Fehlschlag angezeigt werden sollen.
     */
    private final String[][] WIZARD_FAILURE_TEXT = {
            {
                    "Die Datei konnte nicht gefunden werden.\n"
                        + "Abhilfe: Bitte überprüfen Sie den Dateinamen.",
                    "File was not found.\n"
                        + "Corrective: Please check the file name."
            },
            {
                    "Der Dateiname ist nicht korrekt.\n"
                        + "Abhilfe: Bitte überprüfen Sie den Dateinamen.",
                    "File name is not valid.\n"
                        + "Corrective: Please check the file name."
            },
            {
                    "Die Datei konnte nicht geöffnet werden.\n"
                        + "Abhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem "
                        + "anderen Programm benutzt wird.",
                    "File couldn't be opend.\n"
                        + "Corrective: Please check if the file is used by another program."
            },
            {
                    "Es konnte keine geeignete Einspeisung gefunden werden.\n"
                        + "Abhilfe: Wählen Sie wenn möglich eine andere Datenbank oder "
                        + "reduzieren Sie die Last.",
                    "No suitable infeed was found.\n"
                        + "Corrective: Please use if possible a different database or reduce load."
            }
    };

    /**
     * Aufrufender Konstruktor eines DC-Stromrichters.
     *
     * @param _project
     * @param _axis
     * @param _mainDrvComp
     * @param _language
     */
    public DrvComp_121(
            Project _project,
            Axis _axis,
            DrvComp _mainDrvComp,
            int _language) {

        // The base constructor runs first, so every inherited field set below (type, names, lists,
        // buttons) exists before this class overwrites or fills it.
        super(_project, _axis, _mainDrvComp, _language);

        // The type has to be set before the group and type names are looked up below, because both
        // lookups read it back through drvCompType.
        drvCompType.setActValue(TYPE);

        dataNames = NOM_DATA_NAMES;
        dataUnits = NOM_DATA_UNITS;
        dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;

        templateFileName = TEMPLATE_FILE_NAME;
        internalDBFileName = DATABASE_FILE_NAME;
        databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;

        // The fault texts decide how many entries reworkValidFaultsArray allocates. Its index
        // layout is fixed: 0 means static data OK, 1 means load cycle OK, and 2 to 11 are the
        // single faults in the same order as the rows of MESSAGE_TABLE_DATA.
        faultTexts = MESSAGE_TABLE_DATA;

        drvCompPictName = DRV_COMP_PICT_NAME;
        //--------- Name der Bilddatei, die Informationen über die Eingabedaten zeigt.---------
        drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
        //--------- Name der Bilddatei, die Informationen über die Verkabelung anzeigt.--------
        drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;

        //Setzt den neuen Komponentengruppennamen. --------------------------------------------
        drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
        //--------- Setzt die neuen Bezeichnungen des Stromrichters.--------------------------
        drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);

        //Fügt alle Parameter in die ArrayList hinzu.
        //------------------------------------------------------------------------------------
        //======= Eingabeparameter der Nennleistungsdaten ====================================
        parameterList.add(dc_convMaxInputVoltage);
        // The six nominal inputs are listed first, then the values computed from the load cycle,
        // then the database sort settings, and last the derived rated power.
        parameterList.add(dc_convNomFrequency);
        parameterList.add(dc_convEfficiency);
        parameterList.add(dc_convNomArmCurrent);
        parameterList.add(dc_convMaxArmCurrent);
        parameterList.add(dc_convNomExcCurrent);
        //======= Berechnete Parameter ===============================================
        parameterList.add(dc_convMaxOccuredInputVoltage);
        parameterList.add(dc_convEffectiveArmCurrent);
        parameterList.add(dc_convMaxOccuredArmCurrent);
        parameterList.add(dc_convMinOccuredArmCurrent);
        parameterList.add(dc_convEffectiveExcCurrent);
        //======= Datenbank-Parameter ========================================================
        parameterList.add(dataSource);
        parameterList.add(sortItem_0);
        parameterList.add(sortItem_1);
        parameterList.add(sortItem_2);
        parameterList.add(sortOrder_0);
        parameterList.add(sortOrder_1);
        parameterList.add(sortOrder_2);
        //======= Sonstige Parameter ============================
        parameterList.add(dc_convNomPower);

        inputDataPict = new ImageIcon();
        inputDataPicLabel = new JLabel(inputDataPict);
        //Detailbild der Komponente.------------------------------------------------------------
        URL temp_URL = getClass().getResource(drvCompDetailPictName);
        // The detail picture is loaded from the class path next to this class. If getResource
        // finds no file it returns null, which the icon receives as it is.
        inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

        //Erstellt alle Objekte für die Eingabewerte.
        //------------------------------------------------------------------------------------
        dataNameLabels = new JLabel[dataNames[0].length];
        dataUnitLabels = new UnitLabel[dataNames[0].length];
        nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
        wizardEnabledNomDataFields = new boolean[dataNames[0].length];
        loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
        // One label, unit label, nominal field, wizard flag and load field is created per entry of
        // NOM_DATA_NAMES[0]. All five arrays therefore share the seven-entry index layout of the
        // name table.
        for (int i = 0; i < dataNames[0].length; i++) {

            //Textbezeichnungen.
            dataNameLabels[i] = new JLabel();
            dataNameLabels[i].setFont(Settings.STANDARD_FONT);

            //Einheiten der Textbezeichnungen.
            dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
            dataUnitLabels[i].setFont(Settings.STANDARD_FONT);

            //Wertefelder.
            nomDataValueFields[i] = new JTextFieldExtd();
            nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
            nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
            wizardEnabledNomDataFields[i] = false;
            // The same listener gets both the Enter key and focus loss, so a value is taken over
            // either way.
            nomDataValueFields[i].addActionListener(valueFieldListener);
            nomDataValueFields[i].addFocusListener(valueFieldListener);

            //Wertefelder für die Lastdaten.
            loadDataValueFields[i] = new JTextFieldExtd();
            loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
            // The load fields are display only. They show results of the load cycle and are never
            // parsed back.
            loadDataValueFields[i].setEditable(false);
            loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);

        }//end for (int i = 0; i < dataNames[0].length; i++) {
        // Filling the fields right after they are created shows the default parameter values
        // before any load cycle has been computed.
        setNomDataValueFields();
        setLoadDataValueFields();

        //Erstellt alle zum Komponententyp zugehoerigen Objekte auf dem "chartGraphicsPanel".
        //------------------------------------------------------------------------------------
        chartGraphicsPanel = new ChartGraphicsPanel();
        // A null layout means every child of the chart panel has to be placed with absolute
        // coordinates.
        chartGraphicsPanel.setLayout(null);

        //Setzt alle Parameter-Daten des Antriebsstranges in den "Standard"-Ausgangszustand.
        //------------------------------------------------------------------------------------
        initParameterAndGUIText();

        //Ueberprueft die Schleifendaten auf Ueberlast.
        //------------------------------------------------------------------------------------
        checkOverload();
        reworkValidFaultsArray();

    }//end DrvComp_121()-----------------------------------------------------



    /**
     * Nimmt alle statischen Daten in das grafische Oberflächenfeld auf.
     */
    @Override
    public void setNomDataValueFields() {
        dataSourceLabel.setText(dataSource.getActText());
        // Each value is stored in base units and divided by the unit divisor of its label for
        // display, with 4 decimal places. For example, 500 V with a divisor of 1000 is shown as
        // 0.5.
        nomDataValueFields[0].setText(Settings.formatDouble(dc_convMaxInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[1].setText(Settings.formatDouble(dc_convNomFrequency.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[2].setText(Settings.formatDouble(dc_convEfficiency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[3].setText(Settings.formatDouble(dc_convNomArmCurrent.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
        nomDataValueFields[4].setText(Settings.formatDouble(dc_convMaxArmCurrent.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
        // Index 5 (minimum output current) has no nominal parameter in this class, so its nominal
        // field is left untouched here.
        nomDataValueFields[6].setText(Settings.formatDouble(dc_convNomExcCurrent.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
    }

    /**
     * Nimmt alle dynamischen Daten in das grafische Oberflächenfeld auf.
     */
    @Override
    public void setLoadDataValueFields() {

        loadDataValueFields[0].setText(Settings.formatDouble(
                dc_convMaxOccuredInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
        //Voltage.
        if(dc_convMaxOccuredInputVoltage.getActValue() <= dc_convMaxInputVoltage.getActValue()) {
            loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        }
        else {
            loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }

        // Frequency and efficiency have no load-cycle counterpart, so their load fields are
        // cleared.
        loadDataValueFields[1].setText("");

        loadDataValueFields[2].setText("");

        loadDataValueFields[3].setText(Settings.formatDouble(
                dc_convEffectiveArmCurrent.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
        //Effektivstrom.
        if (dc_convEffectiveArmCurrent.getActValue() <= dc_convNomArmCurrent.getActValue()) {
            loadDataValueFields[3].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        }
        else {
            loadDataValueFields[3].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }

        loadDataValueFields[4].setText(Settings.formatDouble(
                dc_convMaxOccuredArmCurrent.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
        //Maximaler Strom.
        if (dc_convMaxOccuredArmCurrent.getActValue() <= dc_convMaxArmCurrent.getActValue()) {
            loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        }
        else {
            loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }

        loadDataValueFields[5].setText(Settings.formatDouble(
                dc_convMinOccuredArmCurrent.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
        //Minimaler Strom (negativ, "bremsen").
        if (Math.abs(dc_convMinOccuredArmCurrent.getActValue()) <= dc_convMaxArmCurrent.getActValue()) {
            loadDataValueFields[5].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        }
        else {
            loadDataValueFields[5].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }

        loadDataValueFields[6].setText(Settings.formatDouble(
                dc_convEffectiveExcCurrent.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
        //Effektivstrom.
        if (dc_convEffectiveExcCurrent.getActValue() <= dc_convNomExcCurrent.getActValue()) {
            loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        }
        else {
            loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }

    }//end setLoadDataValueFields()-------------------------------------------



    /**
     * Setzt die Verfügbarkeit der Buttons und Eingabefelder abhängig vom Zustand des Wizards
     * und lässt gegebenenfalls das aktuelle Wizard-Eingabefeld blinken.
     */
    public void reworkGUI() {

        // All three buttons stay usable only while no wizard is running.
        checkButton.setEnabled(Settings.getWizardNotActive());
        databaseButton.setEnabled(Settings.getWizardNotActive());
        inputButton.setEnabled(Settings.getWizardNotActive());

        for (int i = 0; i < nomDataValueFields.length; i++) {
            if (nomDataValueFields[i] != null) {
                // Every field first loses blinking and gets its enabled state from the wizard
                // flag. The single wizard field is switched back on after this loop, so it has to
                // stay after it.
                nomDataValueFields[i].setBlinkingEnabled(false);
                nomDataValueFields[i].setEnabled(Settings.getWizardNotActive());
                // A field can only be edited when manual input is switched on and the settings
                // allow manual configuration of this component type.
                nomDataValueFields[i].setEditable(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
                // The background is the edit color only when the field is both enabled and
                // editable. In every other case it gets the selection color.
                if (nomDataValueFields[i].isEnabled() && nomDataValueFields[i].isEditable()) {
                    nomDataValueFields[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
                }
                else {
                    nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
                }
            }//end if (nomDataValueFields[i] != null) {
        }//end for (int i = 0; i < nomDataValueFields.length; i++) {

        // Only the field chosen by the wizard is enabled, made editable and made to blink, even
        // while the wizard has disabled all the others. It also gets the focus.
        if (blinkingValueField != null) {
            blinkingValueField.setEnabled(true);
            blinkingValueField.setEditable(true);
            blinkingValueField.setBlinkingEnabled(true);
            blinkingValueField.requestFocus();
        }


    }//end reworkGUI()--------------------------------------------------------



    /**
     * Setzt die minimale Spannung und Frequenz, die der linke Nachbar liefert, und gibt die
     * daraus folgende Ausgangsspannung des DC-Stromrichters zurück.
     *
     * @param _minVoltageAndFrequencyFromLeftNeighbour Die minimale Spannung und Frequenz vom
     * linken Nachbar.<br>
     * Index 0: Spannung<br>
     * Index 1: Frequenz
     * @return Dasselbe Array mit der Ausgangsspannung (Eingangsspannung mal Spannungsfaktor)
     * an Index 0 und der Frequenz 0 an Index 1.
     */
    @Override
    public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour) {
        // The array passed in is changed in place and returned, so the caller's array holds the
        // output values afterwards.
        minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
        // The DC output voltage is the three-phase input voltage times 1.35. For example, 400 V in
        // gives 540 V out.
        _minVoltageAndFrequencyFromLeftNeighbour[0] = minVoltageFromLeftNeighbour * VOLTAGE_FACTOR;
        minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
        // The output is DC, so the frequency passed to the right is always 0. The incoming
        // frequency is kept only in minFrequencyFromLeftNeighbour.
        _minVoltageAndFrequencyFromLeftNeighbour[1] = 0.0;
        return _minVoltageAndFrequencyFromLeftNeighbour;
    }//end getSetMinVoltageAndFrequencyFromLeftNeighbour()--------------------

    /**
     * Die maximale Spannung vom linken Nachbarn ist die aufgetretene Eingangsspannung; sie wird
     * unverändert weitergegeben.
     */
    @Override
    public double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour) {
        maxVoltageFromLeftNeighbour = _maxVoltageFromLeftNeighbour;
        dc_convMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);
        return maxVoltageFromLeftNeighbour;
    }//end getSetMaxVoltageFromLeftNeighbour()--------------------



    /**
     * Tauscht alle Ergebnisdaten mit den Nachbarn aus und ermittelt die Effektiv- und
     * Extremwerte von Anker- und Erregerstrom.
     * <p>
     * Aus den Ausgangsdaten und dem Wirkungsgrad des Stromrichters wird der
     * Eingangsstrom (= Ausgangsstrom des linken Nachbarn) ermittelt.
     * </p>
     *
     * @param _inputDataValueList ArrayList[0][i]: die Zeitwerte.
     *                            ArrayList[1][i]: die Drehzahldaten.
     *                            ArrayList[2][i]: der Ankerstrom.
     *                            ArrayList[3][i]: die Ausgangsleistung.
     *                            ArrayList[4][i]: der Erregerstrom.
     * @param _transferToChart Gibt an, ob die Daten zum Diagramm transferiert werden sollen.
     * @return ArrayList[0][i]: die Zeitwerte.
     *         ArrayList[1][i]: der berechnete Eingangsstrom.
     *         ArrayList[2][i]: die berechnete Eingangsleistung.
     */
    @Override
    public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {

        // The list from the right neighbour is used in this order: 0 time, 1 speed, 2 armature
        // current, 3 output power in kW, 4 excitation current. Columns 3 and 4 are read crosswise
        // into dataValue_4 and dataValue_3.
        calcDataFromRightNeighbourValuesList = _inputDataValueList;

        //Überprüft die Anzahl der aktuellen und neuen Daten des rechten Nachbars.
        numberOfValues_old = numberOfValues_new;
        // An empty list gives 0 values. The loop is then skipped, and the computed currents keep
        // the values set by initActValue.
        numberOfValues_new = 0;
        if (calcDataFromRightNeighbourValuesList.size() > 0) {
            numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
        }

        //Speichert die zu messenden Größen.
        double temp_Time_0 = 0;
        double temp_Time_1 = 0;
        double temp_OutputPower = 0;
        double temp_InputPower = 0;
        double temp_ArmCurrent_0 = 0;
        double temp_ArmCurrent_1 = 0;
        double temp_ExcCurrent_0 = 0;
        double temp_ExcCurrent_1 = 0;
        double temp_InputCurrent = 0;
        double temp_SumQuadArmCurrent = 0;//Summe über alles (Integral).
        double temp_SumQuadExcCurrent = 0;//Summe über alles (Integral).
        double temp_MotorSpeed_0 = 0;
        double temp_MotorSpeed_1 = 0;
        double temp_MotorSumSpeed = 0;//Summe über alles (Integral).

        //Initialisiert die berechneten Größen des Stromrichters.
        dc_convMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);
        dc_convEffectiveArmCurrent.initActValue();
        dc_convMaxOccuredArmCurrent.initActValue();
        dc_convMinOccuredArmCurrent.initActValue();
        dc_convEffectiveExcCurrent.initActValue();
        // The rated power is 1.35 times U1_max times Ia_b, in kW. For example, 1.35 · 500 V · 100
        // A / 1000 = 67.5 kW. It is computed again on every load cycle call, so it follows edits
        // of both inputs.
        dc_convNomPower.setActValue(VOLTAGE_FACTOR
                * dc_convMaxInputVoltage.getActValue()
                * dc_convNomArmCurrent.getActValue() / 1000);

        //Setzt die Drehzahl-Werte auf 0.
        motorAverageOccuredSpeed = 0;
        motorMaxOccuredSpeed = 0;

        //Initialisiert alle Lastdatenarrays auf die gleiche Länge.
        if ((numberOfValues_new != numberOfValues_old) || (dataValue_0 == null)) {
            dataValue_0 = new double[numberOfValues_new];
            dataValue_1 = new double[numberOfValues_new];
            dataValue_2 = new double[numberOfValues_new];
            dataValue_3 = new double[numberOfValues_new];
            dataValue_4 = new double[numberOfValues_new];
            dataValue_5 = new double[numberOfValues_new];
            dataValue_6 = new double[numberOfValues_new];
        }

        //Berechnet alle Daten.
        for (int i = 0; i < numberOfValues_new; i++) {

            //ZEIT.
            dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
            // The values of the previous step are shifted into the _0 variables before the new
            // sample is read. For the first sample, the previous time, speed and currents are
            // therefore 0.
            temp_Time_0 = temp_Time_1;//Sichert vorherige Zeit ab.
            temp_Time_1 = dataValue_0[i];//Nimmt nur die Zeitwerte von der ersten Kurve.
            //DREHZAHL. --------------------------------------------------------
            dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
            temp_MotorSpeed_0 = temp_MotorSpeed_1;//Sichert vorherige Drehzahl ab.
            temp_MotorSpeed_1 = dataValue_1[i];//Nimmt nur die Drehzahlwerte vom rechten Nachbar.
            //Daten für den Ankerstrom. ----------------------------------------
            dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
            temp_ArmCurrent_0 = temp_ArmCurrent_1;//Sichert vorherigen Ankerstrom ab.
            temp_ArmCurrent_1 = dataValue_2[i];//Nimmt nur die Stromwerte vom rechten Nachbar.
            //Daten für den Erregerstrom. --------------------------------------
            dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(4)[i];
            temp_ExcCurrent_0 = temp_ExcCurrent_1;//Sichert vorherigen Erregerstrom ab.
            temp_ExcCurrent_1 = dataValue_3[i];//Nimmt nur die Stromwerte vom rechten Nachbar.
            //Ausgangsleistung. ------------------------------------------------
            dataValue_4[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
            temp_OutputPower = dataValue_4[i];
            // When motoring, the input power is larger than the output because of losses. For
            // example, 10 kW at η = 0.9 needs 11.11 kW.
            if (temp_OutputPower > 0) {
                temp_InputPower = temp_OutputPower / dc_convEfficiency.getActValue();
            }
            //Generatorischer Betrieb.
            else {
                // When generating (output power 0 or below), power flows back and losses reduce
                // it. For example, -10 kW at η = 0.9 gives -9 kW at the input. Zero output gives
                // zero input.
                temp_InputPower = temp_OutputPower * dc_convEfficiency.getActValue();
            }
            dataValue_6[i] = temp_InputPower;
            // The input power is converted from kW to W. The current then follows from P = √3 · U
            // · I.
            temp_InputCurrent = temp_InputPower * 1000;//kW --> W, * U = P_in ===> I_in = P_in / U
            // The voltage used is the rated maximum input voltage U1_max, not the voltage that
            // actually occurred. For example, 11 111 W / 500 V / √3 ≈ 12.83 A.
            temp_InputCurrent = temp_InputCurrent / dc_convMaxInputVoltage.getActValue() / Math.sqrt(3);//U = Netzspannung!!!
            dataValue_5[i] = temp_InputCurrent;


            //Bestimmt den effektiven Ankerstrom des Stromrichters.
            //------------------------------------------------------------------------------------
            //Bestimmt das Integral uber die I *I.
            temp_SumQuadArmCurrent += (temp_ArmCurrent_0 + temp_ArmCurrent_1)
                    * (temp_ArmCurrent_0 + temp_ArmCurrent_1) / 4 * (temp_Time_1 - temp_Time_0);
            // The RMS value is updated on every step and refers to the time elapsed so far, so
            // after the loop it holds the value for the whole cycle. With the example above over 1
            // s, √(225/1) = 15 A.
            dc_convEffectiveArmCurrent.setActValue(
                    Math.sqrt(temp_SumQuadArmCurrent / temp_Time_1));

            //Extrahiert MAXIMAL Ankerstrom.
            if (i == 0) {
                dc_convMaxOccuredArmCurrent.setActValue(temp_ArmCurrent_1);
            } else {
                dc_convMaxOccuredArmCurrent.setActValue(Math.max(
                        dc_convMaxOccuredArmCurrent.getActValue(),
                        temp_ArmCurrent_1));
            }

            //Extrahiert MINIMAL Ankerstrom.
            if (i == 0) {
                dc_convMinOccuredArmCurrent.setActValue(temp_ArmCurrent_1);
            } else {
                dc_convMinOccuredArmCurrent.setActValue(Math.min(
                        dc_convMinOccuredArmCurrent.getActValue(),
                        temp_ArmCurrent_1));
            }

            //Bestimmt den effektiven Erregerstrom des Stromrichters.
            //------------------------------------------------------------------------------------
            //Bestimmt das Integral uber die I *I.
            temp_SumQuadExcCurrent += (temp_ExcCurrent_0 + temp_ExcCurrent_1)
                    * (temp_ExcCurrent_0 + temp_ExcCurrent_1) / 4 * (temp_Time_1 - temp_Time_0);
            dc_convEffectiveExcCurrent.setActValue(
                    Math.sqrt(temp_SumQuadExcCurrent / temp_Time_1));

            //Extrahiert Absolut-werte-gemittelte Drehzahl.
            temp_MotorSumSpeed += Math.abs((temp_MotorSpeed_0 + temp_MotorSpeed_1) / 2)
                    * (temp_Time_1 - temp_Time_0);
            motorAverageOccuredSpeed = temp_MotorSumSpeed / temp_Time_1;

            //Extrahiert Maximum von der Drehzahl.
            motorMaxOccuredSpeed = Math.max(
                    motorMaxOccuredSpeed,
                    Math.abs(temp_MotorSpeed_1));

        }//end for (int i = 0; i < numberOfValues_new; i++)

        //Gibt alle dynamischen Werte in die Eingabefelder.
        //------------------------------------------------------------------------------------
        setLoadDataValueFields();
        //------------------------------------------------------------------------------------

        //Ueberprueft auf Überlast.
        //------------------------------------------------------------------------------------
        checkOverload();
        reworkValidFaultsArray();

        //Setzt die neuen Variablen dem Diagramm.
        //------------------------------------------------------------------------------------
        calculatedDataAttributesList.clear();
        // Armature current, excitation current and output power go to the chart. The attribute
        // list and the value list have to stay in the same order.
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
        calculatedDataValuesList.clear();
        calculatedDataValuesList.add(dataValue_2);
        calculatedDataValuesList.add(dataValue_3);
        calculatedDataValuesList.add(dataValue_4);
        // The chart is only fed on request, but the lists are rebuilt on every call.
        if (_transferToChart) {
            project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
            project.getChartPanel().addChartDataValues(calculatedDataValuesList);
        }

        // The left neighbour gets time, input current and input power. For it, the input current
        // is its output current.
        calcDataToLeftNeighbourValuesList.clear();
        calcDataToLeftNeighbourValuesList.add(dataValue_0);//Zeit
        calcDataToLeftNeighbourValuesList.add(dataValue_5);//Strom (=Ausgangsstrom für linken Nachbarn)
        calcDataToLeftNeighbourValuesList.add(dataValue_6);//Leistung

        return calcDataToLeftNeighbourValuesList;

    }//end getLoadCycleData()-------------------------------------------------



    /**
     * Überprüft, ob der maximal aufgetretene Ankerstrom den maximal zulässigen Ankerstrom
     * übersteigt, und setzt den Überstrom-Zustand entsprechend.
     */
    @Override
    public void checkOverload() {
        // Overcurrent only counts when the positive peak or the magnitude of the negative
        // minimum exceeds Ia_max. Equality is allowed.
        if ((dc_convMaxArmCurrent.getActValue() < dc_convMaxOccuredArmCurrent.getActValue())
                || (dc_convMaxArmCurrent.getActValue() < Math.abs(dc_convMinOccuredArmCurrent.getActValue()))) {
            dc_convOvercurrent = true;
        }
        else {
            dc_convOvercurrent = false;
        }
    }//end checkOverload()----------------------------------------------------



    /**
     * Speichert die grafischen Oberflächenfelder ab.
     */
    @Override
    public void reworkNomDataValueFields() {
        //U_max-Eingabefeld.
        dc_convMaxInputVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor()
                * Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
        nomDataValueFields[0].setText(Settings.formatDouble(
                dc_convMaxInputVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
        //------------------------------------------------------------------------------------
        //f_b-Eingabefeld.
        dc_convNomFrequency.setActValue(dataUnitLabels[1].getActiveUnitDividor()
                * Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
        nomDataValueFields[1].setText(Settings.formatDouble(
                dc_convNomFrequency.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
        //------------------------------------------------------------------------------------
        //Wirkungsgrad-Eingabefeld.
        dc_convEfficiency.setActValue(dataUnitLabels[2].getActiveUnitDividor()
                * Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
        nomDataValueFields[2].setText(Settings.formatDouble(
                dc_convEfficiency.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
        //------------------------------------------------------------------------------------
        //I_b-Eingabefeld.
        dc_convNomArmCurrent.setActValue(dataUnitLabels[3].getActiveUnitDividor()
                * Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
        nomDataValueFields[3].setText(Settings.formatDouble(
                dc_convNomArmCurrent.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
        //------------------------------------------------------------------------------------
        //I_max-Eingabefeld.
        dc_convMaxArmCurrent.setActValue(dataUnitLabels[4].getActiveUnitDividor()
                * Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
        nomDataValueFields[4].setText(Settings.formatDouble(
                dc_convMaxArmCurrent.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
        //Es darf wirklich NICHT sein, dass I_max < I_b auftritt! Deshalb wird der Parameter
        //im Zweifelsfalle einfach auf I_max = I_b gesetzt.
        if (dc_convMaxArmCurrent.getActValue() < dc_convNomArmCurrent.getActValue()) {
            dc_convMaxArmCurrent.setActValue(dc_convNomArmCurrent.getActValue());
            nomDataValueFields[4].setText(Settings.formatDouble(
                    dc_convMaxArmCurrent.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
        }
        //------------------------------------------------------------------------------------
        //I_e-Eingabefeld.
        dc_convNomExcCurrent.setActValue(dataUnitLabels[6].getActiveUnitDividor()
                * Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
        nomDataValueFields[6].setText(Settings.formatDouble(
                dc_convNomExcCurrent.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
    }//end reworkNomDataValueFields()------------------------------------------



    /**
     * Führt den Plausibilitättest auf dem Datenfeld der Komponente durch und setzt entsprechend
     * das Komponentenauswahlbild auf grün oder rot.
     *
     * @return Array, das für jeden einzelnen Unterpunkt angibt, ob der Punkt zutrifft.
     * boolean[0] ist true, wenn die statischen Daten korrekt sind, boolean[1] ist true, wenn
     * im Lastspiel keine Überlastung auftritt.
     */
    @Override
    public boolean[] reworkValidFaultsArray() {

        // One entry per message row, 12 in total. Every entry is rewritten on each call, so no
        // state is left over from before.
        validFaults = new boolean[faultTexts[0].length];

        //Fehlermeldung, wenn ALLES korrekt ist.
        //------------------------------------------------------------------------------------
        validFaults[0] = true;//Statische Daten korrekt (validFaults[0] = true).
        validFaults[1] = true;//dynamische Daten korrekt (validFaults[1] = true).

        //Fehlermeldung, wenn irgendetwas nicht stimmt.
        //------------------------------------------------------------------------------------
        //Max. Eingangsspannung != 0.
        if (dc_convMaxInputVoltage.getActValue() == 0) {
            validFaults[2] = true;
            validFaults[0] = false;
        } else {
            validFaults[2] = false;
        }

        //Bemessungsfrequenz != 0.
        if (dc_convNomFrequency.getActValue() == 0) {
            validFaults[3] = true;
            validFaults[0] = false;
        } else {
            validFaults[3] = false;
        }

        //Wirkungsgrad != 0.
        if (dc_convEfficiency.getActValue() == 0) {
            validFaults[4] = true;
            validFaults[0] = false;
        } else {
            validFaults[4] = false;
        }

        //Bemessungsausgangsstrom != 0.
        if (dc_convNomArmCurrent.getActValue() == 0) {
            validFaults[5] = true;
            validFaults[0] = false;
        } else {
            validFaults[5] = false;
        }

        //Max. Ausgangsstrom != 0.
        if (dc_convMaxArmCurrent.getActValue() == 0) {
            validFaults[6] = true;
            validFaults[0] = false;
        } else {
            validFaults[6] = false;
        }

        //Bemessungsausgangserregerstrom != 0.
        if (dc_convNomExcCurrent.getActValue() == 0) {
            validFaults[7] = true;
            validFaults[0] = false;
        } else {
            validFaults[7] = false;
        }

        //U_max < U
        if (dc_convMaxInputVoltage.getActValue() < dc_convMaxOccuredInputVoltage.getActValue()) {
            validFaults[8] = true;
            validFaults[1] = false;
        } else {
            validFaults[8] = false;
        }

        //I_Nenn < I_eff
        if (dc_convNomArmCurrent.getActValue() < dc_convEffectiveArmCurrent.getActValue()) {
            validFaults[9] = true;
            validFaults[1] = false;
        } else {
            validFaults[9] = false;
        }

        //Überstrom.
        if (dc_convOvercurrent) {
            validFaults[10] = true;
            validFaults[1] = false;
        } else {
            validFaults[10] = false;
        }

        //I_e_Nenn < I_e_eff
        if (dc_convNomExcCurrent.getActValue() < dc_convEffectiveExcCurrent.getActValue()) {
            validFaults[11] = true;
            validFaults[1] = false;
        } else {
            validFaults[11] = false;
        }
        //------------------------------------------------------------------------------------

        //Setzt die Farbe des GUI-GraphicButtons auf Rot oder Grün.
        //------------------------------------------------------------------------------------
        URL temp_URL;
        int temp_ButtonImageNumber;
        // A single failed group turns both the axis button and the check button red.
        if (!validFaults[0] || !validFaults[1]) {
            temp_URL = getClass().getResource("redPoint.png");
            temp_ButtonImageNumber = 1;
        } else {
            temp_URL = getClass().getResource("greenPoint.png");
            temp_ButtonImageNumber = 0;
        }

        //Setzt die Farbe des Achsen-Auswahlbuttons und des checkButtons.
        if (!databaseRepresentative) {
            axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
        }
        checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

        //Setzt das drvCompAbility-Attribut auf 1, 0 oder -1 (statischer Fehler).
        if ((validFaults[1])) {
            drvCompAbility = 1;
        }
        else {
            drvCompAbility = 0;
        }
        if (!validFaults[0]) {
            drvCompAbility = -1;
        }

        return validFaults;

    }//end reworkValidFaultsArray()--------------------------------------------



    /**
     * Zeichnet das Lastspiel samt Diagramm.
     *
     * @param _g Graphics des grafischen Benutzerobjektes
     */
    @Override
    protected void drawLoadDiagram(Graphics _g) {

        Graphics2D g2 = (Graphics2D)_g;

        //Enthält die Länge aller Gitternetzrechteckseiten.
        double temp_Width = chartArea.getBounds2D().getWidth();
        double temp_Height = chartArea.getBounds2D().getHeight();

        //Enthält die Koordinaten aller vier Diagrammseiten.
        double temp_MinX = chartArea.getBounds2D().getMinX();
        double temp_MaxX = chartArea.getBounds2D().getMaxX();
        double temp_MinY = chartArea.getBounds2D().getMinY();
        double temp_MaxY = chartArea.getBounds2D().getMaxY();

        //Speichert die Koordinaten der X- und Y-Achse.
        double temp_ZeroPtX = temp_MinX;
        // The y origin is the lower edge of the chart area, because screen y grows downwards.
        double temp_ZeroPtY = temp_Height + temp_MinY;

        //Zeichnet Achsen und Achsenbeschriftung.
        //------------------------------------------------------------------------------------
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        g2.setColor(Settings.chartDataGridColor);

        //Zeichnet das Gitternetz.
        g2.setColor(Color.white);
        g2.setStroke(new BasicStroke(1f));
        //Anzahl der Abschnitte wird gerade gemacht, damit die Anzahl der Linien ungerade ist.
        int temp_GridLines_X = (int)temp_Width / 25;//alle 25 Pixel.
        if (temp_GridLines_X % 2 != 0) {
            temp_GridLines_X -= 1;
        }
        g2.setColor(Settings.chartDataGridColor);
        g2.setStroke(new BasicStroke(2f));//Balkenentfernungen und -längen.

        //------------------------------------------------------------------------------------
        //Achsenbeschriftung - x. Achse.
        //------------------------------------------------------------------------------------
        for (int i = 0; i <= temp_GridLines_X; i++) {
            g2.draw(new Line2D.Double(
                    //Von...
                    temp_MinX + i * (temp_Width - 10) / temp_GridLines_X,
                    temp_MaxY + 0,
                    //Bis...
                    temp_MinX + i * (temp_Width - 10) / temp_GridLines_X,
                    temp_MaxY + 5 + 0));
            //Achsenbeschriftung nur unter der letzten Linie.
            if (i == temp_GridLines_X) {
                g2.drawString(
                        axisNamesChart[0],
                        (int)(temp_MinX - 4 + i * (temp_Width - 10) / temp_GridLines_X),
                        (int)temp_MaxY + 12 + 5 + 0);
            }
        }//end for (int i = 0; i <= temp_GridLines_X; i++)

        //x-Achse.
        g2.draw(new Line2D.Double(
                    //Von...
                    temp_MinX,
                    temp_MaxY + 0,
                    //Bis...
                    temp_MaxX,
                    temp_MaxY + 0));

        //------------------------------------------------------------------------------------
        //Achsenbeschriftung - y. Achse.
        //------------------------------------------------------------------------------------
        //Anzahl der Abschnitte wird gerade gemacht, damit die Anzahl der Linien ungerade ist.
        int temp_GridLines_Y = (int)temp_Height / 25;//alle 25 Pixel.
        if (temp_GridLines_Y % 2 != 0) {
            temp_GridLines_Y -= 1;
        }
        for (int i = 0; i <= temp_GridLines_Y; i++) {
            //Einfache Linien.
            g2.draw(new Line2D.Double(
                    //Von...
                    temp_MinX - 0,
                    temp_MinY + 10 + i * (temp_Height - 10) / temp_GridLines_Y,
                    //Bis...
                    temp_MinX - 5 - 0,
                    temp_MinY + 10 + i * (temp_Height - 10) / temp_GridLines_Y));
            //Achsenbeschriftung ---- y-Achse.
            if (i == 0) {
                g2.drawString(
                        axisNamesChart[1],
                        (int)(temp_MinX - 25),
                        (int)(temp_MinY + 4 + 10 + i * (temp_Height - 20) / temp_GridLines_Y));
            }
        }

        //Zeichnet die y-Achse.
        g2.draw(new Line2D.Double(
                    //Von...
                    temp_MinX - 0,
                    temp_MinY,
                    //Bis...
                    temp_MinX - 0,
                    temp_MaxY));

        //------------------------------------------------------------------------------------
        //Normiert alle Daten so, dass jeder Achsenwert gerade zu sehen ist. --------------------------------
        //------------------------------------------------------------------------------------
        //Berechnet die Norm der Drehzahl.
        double temp_maxSpeed = motorMaxOccuredSpeed;
        double temp_xNorm = 1.0;
        // A cycle without motion would give a maximum of 0. It is replaced by 1 before dividing,
        // and the x axis then keeps the usable width.
        if (temp_maxSpeed == 0) {
            temp_maxSpeed = 1;
        }
        temp_xNorm = (temp_Width - 10) / temp_maxSpeed;

        //Berechnet die Norm des Stroms.
        double temp_maxCurrent = Math.max(
                dc_convEffectiveArmCurrent.getActValue(),
                Math.max(
                        dc_convNomArmCurrent.getActValue(),
                        Math.max(
                                dc_convMaxArmCurrent.getActValue(),
                                dc_convMaxOccuredArmCurrent.getActValue())));
        double temp_yNorm = 1.0;
        if (temp_maxCurrent != 0) {
            temp_yNorm = (temp_Height - 10) / temp_maxCurrent;
        }

        //Zeichnet die horizontale Linie des Bemessungsankerstroms. ---
        thermalDataPath.reset();
        g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
        thermalDataPath.moveTo(
                temp_ZeroPtX,
                temp_ZeroPtY - dc_convNomArmCurrent.getActValue() * temp_yNorm);
        thermalDataPath.lineTo(
                temp_ZeroPtX + temp_maxSpeed * temp_xNorm,
                temp_ZeroPtY - dc_convNomArmCurrent.getActValue() * temp_yNorm);
        g2.draw(thermalDataPath);

        //Zeichnet die Horizontale Maximalachse. --------------------------------------
        maxDataPath.reset();
        g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
        // The maximum current line is dashed, with 10 pixels drawn and 10 left out, to tell it
        // apart from the rated line.
        g2.setStroke(new BasicStroke(2f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1f, new float[]{10, 10}, 0f));
        maxDataPath.moveTo(
                temp_ZeroPtX,
                temp_ZeroPtY - dc_convMaxArmCurrent.getActValue() * temp_yNorm);
        maxDataPath.lineTo(
                temp_ZeroPtX + temp_maxSpeed * temp_xNorm,
                temp_ZeroPtY - dc_convMaxArmCurrent.getActValue() * temp_yNorm);
        g2.draw(maxDataPath);

        //------------------------------------------------------------------------------------
        //Zeichnet das Daten-Lastprofil, wenn ein Lastspiel vorhanden ist. -------------------
        if (dataValue_0.length > 0) {
            loadDataPath.reset();
            //Setzt die Farbe der Datendarstellung abhängig von den dynamischen Zustandsvariablen.
            if (dc_convOvercurrent) {
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
            } else {
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            }
            g2.setStroke(new BasicStroke(1f));
            //Zeichnet und bestimmt die Daten.
            for (int i = 0; i < dataValue_0.length; i++) {
                if (i == 0) {
                    loadDataPath.moveTo(
                            temp_ZeroPtX + Math.abs(dataValue_1[i]) * temp_xNorm,
                            temp_ZeroPtY - Math.abs(dataValue_2[i]) * temp_yNorm);
                } else {
                    loadDataPath.lineTo(
                            temp_ZeroPtX + Math.abs(dataValue_1[i]) * temp_xNorm,
                            temp_ZeroPtY - Math.abs(dataValue_2[i]) * temp_yNorm);
                }
            }//end for
            g2.draw(loadDataPath);

            //Setzt einen breiten Punkt auf mittlere Drehzahl und effektiven Ankerstrom.
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            // The 8-pixel dot marks the mean speed and the RMS armature current as one operating
            // point. Its center is shifted by half the width.
            int temp_WidthArc = 8;
            g2.fillArc(
                    (int) (temp_ZeroPtX + motorAverageOccuredSpeed * temp_xNorm) - temp_WidthArc / 2,
                    (int) (temp_ZeroPtY - dc_convEffectiveArmCurrent.getActValue() * temp_yNorm) - temp_WidthArc / 2,
                    temp_WidthArc, temp_WidthArc, 0, 360);

        }//end if (dataValue_0.length > 0)

        //Zeichnet Legende.
        //------------------------------------------------------------------------------------
        int temp_LegendPosX = (int)(temp_MinX + 20 + temp_GridLines_X * (temp_Width - 10) / temp_GridLines_X);
        int temp_LegendPosY = (int)(temp_MinY + 10 + 10);
        //Maximalstrecke.
        g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
        g2.drawString(
                "\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][0],
                temp_LegendPosX,
                temp_LegendPosY);
        //Dauerstrecke.
        g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
        g2.drawString(
                "\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][1],
                temp_LegendPosX,
                temp_LegendPosY + 16);
        //Lastkurve.
        //Setzt die Farbe der Lastkurvenlegende abhängig vom Überstrom-Zustand.
        if (dc_convOvercurrent) {
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
            g2.drawString(
                    "\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][4],
                    temp_LegendPosX,
                    temp_LegendPosY + 32);
        }
        else {
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            g2.drawString(
                    "\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][2],
                    temp_LegendPosX,
                    temp_LegendPosY + 32);
        }
        //Durchschnittlicher Lastbeitrag.
        g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
        g2.drawString(
                "\u2022  " + CHART_LEGEND_NAMES[language.getActIntValue()][5],
                temp_LegendPosX,
                temp_LegendPosY + 48);
        
    }//end drawLoadDiagram()--------------------------------------------------



    /**
     * Gibt die wirkende Komponentennennleistung in kW zurück.
     *
     * @return dc_convNomPower Speichert die berechnete DC-Stromrichter-NENNleistung in kW.
     */
    @Override
    public double getNomPower() {
        return dc_convNomPower.getActValue();
    }//end getNomPower()------------------------------------------------------



    /**
     * Setzt die Wizard-Komponenten.
     *
     * @param _wizardPanel          Gibt das WizardPanel an.
     * @param _start                Nimmt den Start der Zustandsmaschine auf.
     * @param _next                 Nimmt die Meldung auf, dass der nächste Schritt des Wizard
     *                              ausgeführt werden soll auf.
     * @param _back                 Nimmt die Meldung auf, dass der vorherige Schritt des Wizard
     *                              ausgeführt werden soll auf.
     * @return Gibt wahr zurück, wenn der Wizard abgeschlossen wurde, ansonsten wird falsch zurückgegeben.
     */
    @Override
    public boolean reworkWizardStateMachine(
            WizardPanel _wizardPanel,
            boolean _start,
            boolean _next,
            boolean _back) {

        boolean temp_WizardFinished = false;

        // Whether a database exists for this type chooses the wizard. Both state machines share
        // wizardState.
        if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) {
            //Besitzt eine Datenbank zur Komponentenauswahl.
            temp_WizardFinished = reworkDBWizardStateMachine(
                    _wizardPanel,
                    _start,
                    _next,
                    _back);
        } else {
            //Besitzt keine Datenbank zur Komponentenauswahl.
            temp_WizardFinished = reworkNonDBWizardStateMachine(
                    _wizardPanel,
                    _start,
                    _next,
                    _back);
        }

        return temp_WizardFinished;

    }//end reworkWizardStateMachine()------------------------------------------



    /**
     * Führt die Zustandsmaschine mit Datenbankauswahl durch.
     *
     * @param _wizardPanel          Gibt das WizardPanel an.
     * @param _start                Nimmt den Start der Zustandsmaschine auf.
     * @param _next                 Nimmt die Meldung auf, dass der nächste Schritt des Wizard
     *                              ausgeführt werden soll auf.
     * @param _back                 Nimmt die Meldung auf, dass der vorherige Schritt des Wizard
     *                              ausgeführt werden soll auf.
     * @return Gibt wahr zurück, wenn der Wizard abgeschlossen wurde, ansonsten wird falsch zurückgegeben.
     */
    private boolean reworkDBWizardStateMachine(
            WizardPanel _wizardPanel,
            boolean _start,
            boolean _next,
            boolean _back) {

        boolean temp_WizardFinished = false;

        // A start always resets to the first state, whatever state an earlier run left behind.
        if (_start) {
            wizardState = 0;
        }

        //Zustandsmaschine.
        switch (wizardState) {

            //----------------------------------------------------------------------------
            //DATENBANKAUSWAHL-DIALOG.
            //----------------------------------------------------------------------------
            case 0:
                //Gibt den Tipp aus, dass eine Komponente gewählt werden muss.
                if (_start || _next) {

                    //Setzt Indikator für Erfolg der Datenbankauswahl auf true.
                    boolean databaseValid = true;

                    //Aufgabenstellung.
                    _wizardPanel.setHeadline_1_Text(
                        drvCompGroupName.getActText()
                        + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);

                    //Konfigurationstext für Datenbankauswahl.
                    _wizardPanel.setConfigText(
                            WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);

                    //Datenbank und Datenbankauswahl.
                    wizardDatabaseDialog = new DatabaseDialog(
                            drvComp,
                            project,
                            axis,
                            mainDrvComp,
                            language.getActIntValue(),
                            true);

                    //Datenbank öffnen.
                    try {
                        // Each kind of failure shows its own text and stays in state 0, so
                        // pressing next tries the opening again.
                        wizardDatabaseDialog.openDatabaseFile();
                    } catch (FileNotFoundException e) {
                        _wizardPanel.setFailureMessageBox(
                                WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
                        databaseValid = false;
                        temp_WizardFinished = false;
                        wizardState = 0;
                    } catch (MalformedURLException e) {
                        _wizardPanel.setFailureMessageBox(
                                WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
                        databaseValid = false;
                        temp_WizardFinished = false;
                        wizardState = 0;
                    } catch (IOException e) {
                        _wizardPanel.setFailureMessageBox(
                                WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
                        databaseValid = false;
                        temp_WizardFinished = false;
                        wizardState = 0;
                    } catch (IllegalArgumentException e) {
                        _wizardPanel.setFailureMessageBox(e.getMessage());
                        databaseValid = false;
                        temp_WizardFinished = false;
                        wizardState = 0;
                    }

                    //Fall Datenbank erfolgreich geöffnet.
                    if (databaseValid) {

                        //Aufgabenstellung.
                        _wizardPanel.setHeadline_1_Text(
                            drvCompGroupName.getActText()
                            + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);

                        //Konfigurationstext für Datenbankauswahl.
                        _wizardPanel.setConfigText(
                                WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);

                        //Nimmt alle Daten der Datenbank und Datei auf.
                        String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
                        String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
                        String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
                        String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();

                        //Sucht die Spalte von P_b.
                        int temp_Index_P_b = -1;
                        int temp_Index_I_b = -1;
                        // The column is found by comparing its key with nomDataKeys[6]. If several
                        // columns match, the last one wins.
                        for (int i = 0; i < temp_CompDataKeyArray.length; i++) {
                            if (temp_CompDataKeyArray[i].equals(nomDataKeys[6])) {
                                temp_Index_P_b = i;//Merkt sich den Index von P_b.
                            }//end if (temp_CompDataKeyArray[i].equals(nomDataKeys[6])) {
                        }//end for (int i = 0; i < temp_CompDataKeyArray.length; i++) {

                        //Sucht unter den geeigneten Einspeisungen die mit der minimalen Leistung.
                        int temp_IndexMin_P2 = -1;
                        double temp_Min_P2 = 0.0;
                        double temp_Ability = 0;
                        for (int i = 0; i < temp_CompDataValuesArray.length; i++) {
                            String[] temp_Dataset = temp_CompDataValuesArray[i];
                            //Eignung als Eigenschaftsmerkmal.
                            temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",", "."));
                            //Versucht, die minimale Leistung zu finden.
                            double temp_P_b = Double.parseDouble(temp_Dataset[temp_Index_P_b].replace(",", "."));
                            // The first suitable record seeds the minimum. After that, only a
                            // suitable record with a smaller P_b replaces it. When several have
                            // the same P_b, the earliest one stays.
                            if (temp_IndexMin_P2 < 0) {
                                if (temp_Ability > 0.0) {//>0 bedeutet: "Erfüllt Bedingung".
                                    temp_IndexMin_P2 = i;
                                    temp_Min_P2 = temp_P_b;
                                }
                            }
                            else if (
                                    (temp_Ability > 0.0) && (temp_P_b < temp_Min_P2)) {
                                temp_IndexMin_P2 = i;
                                temp_Min_P2 = temp_P_b;
                            }
                        }//end for (i...

                        //Fall valider Datensatz.
                        if (temp_IndexMin_P2 >= 0) {
                            //Setzt alle Werte auf einmal.
                            takeOverDataset(
                                    temp_CompDataKeyArray,
                                    temp_CompDataUnitArray,
                                    temp_CompDataValuesArray[temp_IndexMin_P2],
                                    temp_DatabaseFileName);
                            //Deaktiviert manuelle Eingabe.
                            manualInput.setActValue(false);
                            //Führt Berechnung des Lastspiels der Achse durch.
                            axis.calcLoadCycleAxis();
                            //Fehlermeldung ist ausgeschaltet. Weiter zum nächsten Schritt.
                            temp_WizardFinished = false;
                            wizardState = 1;
                        }
                        //Fall keine Komponente gefunden.
                        else {
                            _wizardPanel.setFailureMessageBox(
                                    WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
                            temp_WizardFinished = false;
                            wizardState = 0;
                        }

                    }//end if (databaseValid) {

                }//end if (_start || _next) {
                // Back in state 0 ends the wizard.
                if (_back) {
                    temp_WizardFinished = true;
                    wizardState = 0;
                }
                break;


            //----------------------------------------------------------------------------
            //LAST-DIALOG.
            //----------------------------------------------------------------------------
            case 1:
                //Nächster Zustand beendet den Wizard.
                if (_next) {
                    temp_WizardFinished = true;
                    wizardState = 1;
                }
                //Vorheriger Zustand beendet den Wizard ebenfalls.
                if (_back) {
                    temp_WizardFinished = true;
                    wizardState = 0;
                }
                break;
        }//end switch (wizardState)
        return temp_WizardFinished;
    }//end reworkDBWizardStateMachine()----------------------------------------
    


    /**
     * Friert die GUI ein.
     */
    @Override
    public void freezeGUI() {
        reworkGUI();
    }//end freezeGUI()--------------------------------------------------------



    /**
     * Taut die GUI wieder auf.
     */
    @Override
    public void unFreezeGUI() {
        // The wizard field is cleared before reworkGUI runs, so no field is switched back on or
        // keeps blinking.
        blinkingValueField = null;
        reworkGUI();
    }//end unFreezeGUI()------------------------------------------------------



    /**
     * Führt die Zustandsmaschine ohne Datenbankauswahl durch.
     *
     * @param _wizardPanel          Gibt das WizardPanel an.
     * @param _start                Nimmt den Start der Zustandsmaschine auf.
     * @param _next                 Nimmt die Meldung auf, dass der nächste Schritt des Wizard
     *                              ausgeführt werden soll auf.
     * @param _back                 Nimmt die Meldung auf, dass der vorherige Schritt des Wizard
     *                              ausgeführt werden soll auf.
     * @return Gibt wahr zurück, wenn der Wizard abgeschlossen wurde, ansonsten wird falsch zurückgegeben.
     */
    private boolean reworkNonDBWizardStateMachine(
            WizardPanel _wizardPanel,
            boolean _start,
            boolean _next,
            boolean _back) {

        boolean temp_WizardFinished = false;

        // A start forces state 0, and the first switch then moves it straight to state 1.
        if (_start) {
            wizardState = 0;
        }

        //Zustandsübergänge abhängig von den Eingabefeldern.
        switch (wizardState) {

            //Startzustand.
            case 0:
                if (_start) {
                    wizardState = 1;
                } else if (_back) {
                    wizardState = 0;
                }
                break;

            //Spannungszustand.
            case 1:
                // A positive value moves on. A value of exactly 0 leads to the matching error
                // state. A negative value matches neither branch, so the state stays unless back
                // is pressed.
                if (_next && (dc_convMaxInputVoltage.getActValue() > 0)) {
                    wizardState = 2;
                }
                //Fehler "Spannung = 0".
                else if (_next && (dc_convMaxInputVoltage.getActValue() == 0)) {
                    wizardState = 1001;
                } else if (_back) {
                    wizardState = 0;
                }
                break;

            // States 2 to 6 follow the same pattern for frequency, efficiency, Ia_b, Ia_max and
            // Ie_b.
            case 2:
                if (_next && (dc_convNomFrequency.getActValue() > 0)) {
                    wizardState = 3;
                }
                //Fehler "Bemessungsfrequenz = 0".
                else if (_next && (dc_convNomFrequency.getActValue() == 0)) {
                    wizardState = 1002;
                } else if (_back) {
                    wizardState = 1;
                }
                break;

            case 3:
                if (_next && (dc_convEfficiency.getActValue() > 0)) {
                    wizardState = 4;
                }
                //Fehler "Wirkungsgrad = 0".
                else if (_next && (dc_convEfficiency.getActValue() == 0)) {
                    wizardState = 1003;
                } else if (_back) {
                    wizardState = 2;
                }
                break;

            case 4:
                if (_next && (dc_convNomArmCurrent.getActValue() > 0)) {
                    wizardState = 5;
                }
                //Fehler "I_b = 0".
                else if (_next && (dc_convNomArmCurrent.getActValue() == 0)) {
                    wizardState = 1004;
                } else if (_back) {
                    wizardState = 3;
                }
                break;

            case 5:
                if (_next && (dc_convMaxArmCurrent.getActValue() > 0)) {
                    wizardState = 6;
                }
                //Fehler "I_max = 0".
                else if (_next && (dc_convMaxArmCurrent.getActValue() == 0)) {
                    wizardState = 1005;
                } else if (_back) {
                    wizardState = 4;
                }
                break;

            case 6:
                if (_next && (dc_convNomExcCurrent.getActValue() > 0)) {
                    wizardState = 7;
                }//Fehler "I_e = 0".
                else if (_next && (dc_convNomExcCurrent.getActValue() == 0)) {
                    wizardState = 1006;
                } else if (_back) {
                    wizardState = 5;
                }
                break;

            //Abschluss-Zustand.
            case 7:
                // Next in the final state keeps it there. The second switch then reports the
                // wizard as finished.
                if (_next) {
                    wizardState = 7;
                } else if (_back) {
                    wizardState = 6;
                }
                break;

            //Fehler "Spannung = 0".
            case 1001:
                if (_next && (dc_convMaxInputVoltage.getActValue() > 0)) {
                    wizardState = 2;
                }
                //Fehler "Spannung = 0".
                else if (_next && (dc_convMaxInputVoltage.getActValue() == 0)) {
                    wizardState = 1001;
                } else if (_back) {
                    wizardState = 0;
                }
                break;

            //Fehler "Bemessungsfrequenz = 0".
            case 1002:
                if (_next && (dc_convNomFrequency.getActValue() > 0)) {
                    wizardState = 3;
                }
                //Fehler "Bemessungsfrequenz = 0".
                else if (_next && (dc_convNomFrequency.getActValue() == 0)) {
                    wizardState = 1002;
                } else if (_back) {
                    wizardState = 1;
                }
                break;

            //Fehler "Wirkungsgrad = 0".
            case 1003:
                if (_next && (dc_convEfficiency.getActValue() > 0)) {
                    wizardState = 4;
                }
                //Fehler "Wirkungsgrad = 0".
                else if (_next && (dc_convEfficiency.getActValue() == 0)) {
                    wizardState = 1003;
                } else if (_back) {
                    wizardState = 2;
                }
                break;

            //Fehler "I_b = 0".
            case 1004:
                if (_next && (dc_convNomArmCurrent.getActValue() > 0)) {
                    wizardState = 5;
                }
                //Fehler "I_b = 0".
                else if (_next && (dc_convNomArmCurrent.getActValue() == 0)) {
                    wizardState = 1004;
                } else if (_back) {
                    wizardState = 3;
                }
                break;

            //Fehler "I_max = 0".
            case 1005:
                if (_next && (dc_convMaxArmCurrent.getActValue() > 0)) {
                    wizardState = 6;
                }
                //Fehler "I_max = 0".
                else if (_next && (dc_convMaxArmCurrent.getActValue() == 0)) {
                    wizardState = 1005;
                } else if (_back) {
                    wizardState = 4;
                }
                break;

            //Fehler "I_e = 0".
            case 1006:
                if (_next && (dc_convNomExcCurrent.getActValue() > 0)) {
                    wizardState = 7;
                }//Fehler "I_e = 0".
                else if (_next && (dc_convNomExcCurrent.getActValue() == 0)) {
                    wizardState = 1006;
                } else if (_back) {
                    wizardState = 5;
                }
                break;

        }//end switch (wizardState)

        //Zustandszuweisung basierend auf dem Zustand von "wizardState".
        //------------------------------------------------------------------------------------
        switch (wizardState) {

            //Startzustand.
            //------------------------------------------------------------------------------------
            case 0:
                // States 0 and 7 end the wizard and clear the blinking field. No field stays
                // active.
                reworkWizardComponents(
                        _wizardPanel,
                        "",
                        "",
                        null);
                temp_WizardFinished = true;
                break;

            //Spannungszustand.
            //------------------------------------------------------------------------------------
            case 1:
                reworkWizardComponents(
                        _wizardPanel,
                        drvCompGroupName.getActText()
                        + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        WIZARD_CONFIG_TEXT[2][language.getActIntValue()],
                        nomDataValueFields[0]);
                temp_WizardFinished = false;
                break;

            case 2:
                reworkWizardComponents(
                        _wizardPanel,
                        drvCompGroupName.getActText()
                        + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        WIZARD_CONFIG_TEXT[3][language.getActIntValue()],
                        nomDataValueFields[1]);
                temp_WizardFinished = false;
                break;

            case 3:
                reworkWizardComponents(
                        _wizardPanel,
                        drvCompGroupName.getActText()
                        + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        WIZARD_CONFIG_TEXT[4][language.getActIntValue()],
                        nomDataValueFields[2]);
                temp_WizardFinished = false;
                break;

            case 4:
                reworkWizardComponents(
                        _wizardPanel,
                        drvCompGroupName.getActText()
                        + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        WIZARD_CONFIG_TEXT[5][language.getActIntValue()],
                        nomDataValueFields[3]);
                temp_WizardFinished = false;
                break;

            case 5:
                reworkWizardComponents(
                        _wizardPanel,
                        drvCompGroupName.getActText()
                        + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        WIZARD_CONFIG_TEXT[6][language.getActIntValue()],
                        nomDataValueFields[4]);
                temp_WizardFinished = false;
                break;

            case 6:
                reworkWizardComponents(
                        _wizardPanel,
                        drvCompGroupName.getActText()
                        + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        WIZARD_CONFIG_TEXT[7][language.getActIntValue()],
                        nomDataValueFields[6]);
                temp_WizardFinished = false;
                break;

            //Abschluss-Zustand.
            //------------------------------------------------------------------------------------
            case 7:
                reworkWizardComponents(
                        _wizardPanel,
                        "",
                        "",
                        null);
                temp_WizardFinished = true;
                break;

            //Fehler "Spannung = 0".
            //------------------------------------------------------------------------------------
            case 1001:
                // The error states reuse the fault text of the matching message row and ask for
                // the same field again.
                _wizardPanel.setFailureMessageBox(
                        MESSAGE_TABLE_DATA[language.getActIntValue()][2][0]);
                reworkWizardComponents(
                        _wizardPanel,
                        drvCompGroupName.getActText()
                        + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        WIZARD_CONFIG_TEXT[2][language.getActIntValue()],
                        nomDataValueFields[0]);
                temp_WizardFinished = false;
                break;

            //Fehler "Bemessungsfrequenz = 0".
            //------------------------------------------------------------------------------------
            case 1002:
                _wizardPanel.setFailureMessageBox(
                        MESSAGE_TABLE_DATA[language.getActIntValue()][3][0]);
                reworkWizardComponents(
                        _wizardPanel,
                        drvCompGroupName.getActText()
                        + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        WIZARD_CONFIG_TEXT[3][language.getActIntValue()],
                        nomDataValueFields[1]);
                temp_WizardFinished = false;
                break;

            //Fehler "Wirkungsgrad = 0".
            //------------------------------------------------------------------------------------
            case 1003:
                _wizardPanel.setFailureMessageBox(
                        MESSAGE_TABLE_DATA[language.getActIntValue()][4][0]);
                reworkWizardComponents(
                        _wizardPanel,
                        drvCompGroupName.getActText()
                            + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        WIZARD_CONFIG_TEXT[4][language.getActIntValue()],
                        nomDataValueFields[2]);
                temp_WizardFinished = false;
                break;

            //Fehler "I_b = 0".
            //------------------------------------------------------------------------------------
            case 1004:
                _wizardPanel.setFailureMessageBox(
                        MESSAGE_TABLE_DATA[language.getActIntValue()][5][0]);
                reworkWizardComponents(
                        _wizardPanel,
                        drvCompGroupName.getActText()
                            + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        WIZARD_CONFIG_TEXT[5][language.getActIntValue()],
                        nomDataValueFields[3]);
                temp_WizardFinished = false;
                break;

            //Fehler "I_max = 0".
            //------------------------------------------------------------------------------------
            case 1005:
                _wizardPanel.setFailureMessageBox(
                        MESSAGE_TABLE_DATA[language.getActIntValue()][6][0]);
                reworkWizardComponents(
                        _wizardPanel,
                        drvCompGroupName.getActText()
                            + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        WIZARD_CONFIG_TEXT[6][language.getActIntValue()],
                        nomDataValueFields[4]);
                temp_WizardFinished = false;
                break;

            //Fehler "I_e = 0".
            //------------------------------------------------------------------------------------
            case 1006:
                _wizardPanel.setFailureMessageBox(
                        MESSAGE_TABLE_DATA[language.getActIntValue()][7][0]);
                reworkWizardComponents(
                        _wizardPanel,
                        drvCompGroupName.getActText()
                            + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                        WIZARD_CONFIG_TEXT[7][language.getActIntValue()],
                        nomDataValueFields[6]);
                temp_WizardFinished = false;
                break;
        }//end switch (wizardState)
        return temp_WizardFinished;
    }//end reworkNonDBWizardStateMachine()-------------------------------------

    

    /**
     * Setzt die Texte des Wizardpanels und das blinkende Eingabefeld.
     *
     * @param _wizardPanel      Speichert das Wizardpanel.
     * @param _headlineText     Die Überschrift des Wizardpanels.
     * @param _configText       Der Konfigurationstext, der die geforderte Eingabe beschreibt.
     * @param _blinkingValueField Das Eingabefeld, das Blinken soll.
     */
    private void reworkWizardComponents(
            WizardPanel _wizardPanel,
            String _headlineText,
            String _configText,
            JTextFieldExtd _blinkingValueField) {

        _wizardPanel.setHeadline_1_Text(_headlineText);
        _wizardPanel.setConfigText(_configText);
        // The field is stored before reworkGUI, because reworkGUI reads it to choose the one field
        // to enable and blink.
        blinkingValueField = _blinkingValueField;
        reworkGUI();

    }//end reworkWizardComponents()--------------------------------------------

}//end class DrvComp_121-----------------------------------------------------

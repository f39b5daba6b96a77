/*
 * Builds a Swing window that computes the mass and moment of inertia of a cylinder, cone, cuboid
 * and sphere of constant density, each on its own tab, and keeps a running sum of chosen results.
 * Typed text is parsed into Parameter objects scaled by the divisor of each field's unit label.
 * The shape's calc method turns these into mass and into inertia about a tilted, shifted axis, and
 * writes both back into the shape's result fields. The '+' and '-' buttons push a signed
 * SubElement row into subElementList, calcValues sums that list, and reworkResultPanel lays out
 * the rows under the tabs with the total. One InputListener serves every button, combo box, radio
 * button and text field, and recomputes all four shapes after each event; language and unit
 * changes only rewrite captions and shown numbers from the stored values.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;

/**
* Class for calculation of inertia and mass for elements with a constant density.
* <br>
* Internationalisation allows the choice of languages: deutsch and englisch.
*/
public class InertiaCalculator extends JFrame implements UnitChangerInterface{
// Konstanten
	protected boolean SAVE = true;
	/**
	 * These four flags fill the last two arguments of the Parameter constructor; every Parameter
	 * built in this class, including those inside SubElement, passes NO_SAVE and NO_USE_FOR_OPT.
	 */
	protected boolean NO_SAVE = false;
	protected boolean USE_FOR_OPT = true;
	protected boolean NO_USE_FOR_OPT = false;
// Parameter des Rechners
    private Parameter version = new Parameter("Version", "Version", "01.00.00", NO_SAVE, NO_USE_FOR_OPT);
    /**
     * Its int value picks the column of every two-language text array in this class: 0 selects the
     * German entry and 1 the English one, matching the bounds 0 and 1 given here next to the start
     * value 0.
     */
    private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, NO_SAVE, NO_USE_FOR_OPT);
    /**
     * Running total of all row inertias, filled by calcValues. Unlike the per-shape results it is
     * built with -Double.MAX_VALUE as its lower bound, because rows added with '-' can drive the
     * sum below zero.
     */
    private Parameter inertia = new Parameter("Trägheit", "Inertia", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "kgm²", NO_SAVE, NO_USE_FOR_OPT);
    /**
     * Running total of row masses, built like inertia so that a negative sum after '-' rows can be
     * held and shown in red.
     */
    private Parameter mass = new Parameter("Masse", "Mass", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "kg", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Window title, indexed by the language value like every other two-language array here.
	 */
	private String [] INERTIA_CALC_TITLE = {"Trägheits- und Massenrechner", "Inertia and mass calculator"};
	
	/**
	 * Rows taken into the sum, in the order the '+' and '-' buttons added them; that order is also
	 * their top-to-bottom order in resultPanel. Each row's own delete button removes just that
	 * row, the common delete button clears the whole list, and calcValues walks it to build the
	 * totals.
	 */
	private ArrayList<SubElement> subElementList = new ArrayList<SubElement>(0);	// Liste an aufgenommenen Teil-Elementen
	
	// Tabbed Pane für die einzelnen Teilelemente
	private final String [][] TAB_TITLE_TEXTS = {{"Zylinder", "Kegel", "Quader", "Kugel"}, {"Cylinder", "Cone", "Cuboid", "Sphere"}};
	/**
	 * Holds the four shape panels at tab indices 0 cylinder, 1 cone, 2 cuboid and 3 sphere.
	 * initGUIText sets the titles by these fixed indices from TAB_TITLE_TEXTS, so the order of the
	 * addTab calls in the constructor has to stay in step with that array.
	 */
	JTabbedPane jTabPaneElements = new JTabbedPane();   // TabbedPane für die Teilelemente
	
	// Ergebnis-Panel an unterem Ende
	JScrollPane resultScrollPane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	/**
	 * View of resultScrollPane with a null layout; reworkResultPanel removes and re-adds all its
	 * children and resizes it whenever rows or totals change.
	 */
	JPanel resultPanel = new JPanel();
	/**
	 * Summed results shown under the rows: index 0 is the inertia and index 1 the mass, paired by
	 * index with resultUnitLabels.
	 */
	private JTextFieldExtd [] resultFields = {new JTextFieldExtd(), new JTextFieldExtd()};
	private JLabel resultLabel = new JLabel();
	private String [] RESULT_LABEL_TEXT = {"Summe:", "Sum:"};
	/**
	 * Clears every row. Its text is also copied into each SubElement's own delete button, at row
	 * creation and again in setLanguage.
	 */
	private JButtonExtd resultDeleteButton = new JButtonExtd();
	private String [] RESULT_DELETE_BUTTON_TEXT = {"Löschen", "Delete"};
	
	/**
	 * Column 0 is the blank entry that leaves the density to the user; entries 1 to 9 line up one
	 * to one with MATERIAL_DENSITIES, so both arrays must be changed together, and both language
	 * rows must keep the same length and order.
	 */
	private final String [][] MATERIAL_NAMES = {{"", "Aluminium", "Eichenholz", "Grauguss", "Gummi", "Hartpapier", "Messing", "Polyethylen", "PVC", "Stahl"},
												{"", "Aluminium", "Oak wood", "Cast iron", "Rubber", "Hard paper", "Brass", "Polyethylene", "PVC", "Steel"}};
	/**
	 * Densities stored as they are in the density Parameters, indexed like MATERIAL_NAMES. The 0
	 * at index 0 belongs to the blank entry and is never copied, because actionPerformed only
	 * reads indices above 0. Example: choosing index 9 sets the density to 7860.
	 */
	private final double [] MATERIAL_DENSITIES = {0, 2700, 670, 7600, 950, 1400, 8500, 930, 1350, 7860};	// Kolonne mit zugehörigen Materialdichten
	private final String [] ROT_AXIS_TEXT = {"Rotationsachse parallel", "Rotatory axis parallel"};
	/**
	 * The order x, y, z, other is relied on by actionPerformed, which fixes the angles for button
	 * index 0, 1 and 2 and unlocks the angle fields for index 3.
	 */
	private final String [][] ROT_AXIS_RADIO_BUTTONS_TEXT = {{"zur x-Achse", "zur y-Achse", " zur z-Achse", "zu anderer Achse"}, 
															{"to x-axis", "to y-axis", "to z-axis", "to  other axis"}};
	/**
	 * Captions for the three rows under the radio buttons: alpha, beta and the distance a used in
	 * the Steiner term of each calc method.
	 */
	private final String [][] ROT_AXIS_NAME_LABELS_TEXT = {{"Winkel α in der xy-Ebene", "Winkel β in der xz-Ebene", "Min. Abstand a vom Schwerpunkt"}, 
														  {"Angle α in xy-plane", "Angle β in zx-plane", "Min. distance a to balance point"}};
	/**
	 * Headings over each tab's two result fields, inertia first and mass second, matching the
	 * result field indices.
	 */
	private final String [][] RESULT_NAME_LABELS_TEXT = {{"Trägheitsmoment", "Masse"}, {"Inertia", "Mass"}};
	
	/**
	 * Unit labels of the summed results; each shape's result unit labels copy these texts when
	 * they are built. They receive this frame, which implements UnitChangerInterface.
	 */
	private UnitLabel[] resultUnitLabels = {new UnitLabel(this, "kgm²"), new UnitLabel(this, "kg")};
	
	// Listener für Eingabeänderungen
	private InputListener inputListener = new InputListener();
	
// Paramter für den Zylinder
	// Eingabewerte
	private Parameter cylinderLength 			= new Parameter("Länge l", "Length l", 0, 0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Inner radius Ri; a nonzero value makes the cylinder hollow, and getCylinderValues keeps the
	 * outer radius at least this large.
	 */
	private Parameter cylinderInnerRadius				= new Parameter("Radius Ri", "Radius Ri", 0, 0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Outer radius Ra; both mass and inertia are computed as the solid of Ra minus the solid of
	 * Ri.
	 */
	private Parameter cylinderOuterRadius				= new Parameter("Radius Ra", "Radius Ra", 0, 0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Density, either typed by hand or copied from MATERIAL_DENSITIES when a material is chosen in
	 * cylinderMaterialSelectBox.
	 */
	private Parameter cylinderDensity 				= new Parameter("Dichte", "Density", 0, 0, Double.MAX_VALUE, "kg/m³", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Angle alpha in degrees, built with -90 and 90 next to its start value 0; together with beta
	 * it sets the direction of the rotation axis in cylinderCalcValues.
	 */
	private Parameter cylinderRotAxisAngle_alpha 	= new Parameter("Winkel alpha", "Angle alpha", 0.0, -90.0, 90.0, "grd", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter cylinderRotAxisAngle_beta 	= new Parameter("Winkel beta", "Angle beta", 0.0, -90.0, 90.0, "grd", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Shortest distance a between the chosen axis and the parallel axis through the centre of
	 * mass; it enters squared in the Steiner term.
	 */
	private Parameter cylinderRotAxisDistance 		= new Parameter("Abstand", "Distance", 0, 0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	// Ergebniswerte
	private Parameter cylinderInertia 				= new Parameter("Trägheit", "Inertia", 0, 0, Double.MAX_VALUE, "kgm²", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Written by cylinderCalcValues; the '+' and '-' buttons read it together with cylinderInertia
	 * when a row is taken over.
	 */
	private Parameter cylinderMass 					= new Parameter("Masse", "Mass", 0, 0, Double.MAX_VALUE, "kg", NO_SAVE, NO_USE_FOR_OPT);
	 // 1. Eingabepanel
	private JPanel cylinderPanel = new JPanel();   // Panel für den Zylinder
	/**
	 * Loaded through getClass().getResource, so the image is looked up next to this class on the
	 * class path.
	 */
	private final String CYLINDER_PICT_NAME = "cylinder.png";
  	/**
  	 * The icon object is shared with cylinderPictLabel, so setting its image in the constructor
  	 * makes the label show the picture without touching the label again.
  	 */
  	private ImageIcon cylinderPict = new ImageIcon();
  	private JLabel cylinderPictLabel = new JLabel(cylinderPict);
	/**
	 * Labels in the order length, Ri, Ra, density. The last one, density, is placed apart below
	 * the material box, which is why the constructor's loop stops one short of the array length.
	 */
	private JLabel [] cylinderNameLabels = {new JLabel(), new JLabel(), new JLabel(), new JLabel()};
	/**
	 * Built from the Parameter names, row 0 German and row 1 English, in the same order as
	 * cylinderNameLabels and cylinderInputFields.
	 */
	private String [][] CYLINDER_LABELS_TEXTS = {{cylinderLength.getName()[0], cylinderInnerRadius.getName()[0], cylinderOuterRadius.getName()[0], cylinderDensity.getName()[0]},
												{cylinderLength.getName()[1], cylinderInnerRadius.getName()[1], cylinderOuterRadius.getName()[1], cylinderDensity.getName()[1]}};
	/**
	 * Same index order as the labels: getCylinderValues reads indices 0 to 3 as length, Ri, Ra and
	 * density.
	 */
	private JTextFieldExtd [] cylinderInputFields = {new JTextFieldExtd(), new JTextFieldExtd(), new JTextFieldExtd(), new JTextFieldExtd()};
  	/**
  	 * Units taken from the Parameters; each label's divisor scales the typed number into the
  	 * stored value and scales it back when shown.
  	 */
  	private UnitLabel[] cylinderUnitLabels = {new UnitLabel(this, cylinderLength.getUnit()), new UnitLabel(this, cylinderInnerRadius.getUnit()),
											new UnitLabel(this, cylinderOuterRadius.getUnit()), new UnitLabel(this, cylinderDensity.getUnit())};
  	private JLabel cylinderMaterialSelectBoxLabel = new JLabel("Material");
	/**
	 * Material choice; its action event copies the chosen density into the density field and locks
	 * or unlocks that field.
	 */
	private JComboBoxExtd cylinderMaterialSelectBox = new JComboBoxExtd();
	
	/**
	 * Index 0 alpha, 1 beta, 2 distance. The two angle fields start read-only because the x-axis
	 * button is selected first; the distance field stays editable throughout.
	 */
	private JTextFieldExtd [] cylinderRotAxisInputFields = {new JTextFieldExtd(), new JTextFieldExtd(), new JTextFieldExtd()};
	private JTextFieldExtd [] cylinderResultFields = {new JTextFieldExtd(), new JTextFieldExtd()};
	/**
	 * Start with the texts of resultUnitLabels, so at start a shape's result uses the same unit as
	 * the sum line.
	 */
	private UnitLabel[] cylinderResultUnitLabels = {new UnitLabel(this, resultUnitLabels[0].getText()), new UnitLabel(this, resultUnitLabels[1].getText())};
	/**
	 * Index 0 '+' takes the current result into the sum as a row, index 1 '-' takes it in negated.
	 */
	private JButtonExtd [] cylinderResultTakeOverButtons = {new JButtonExtd("+"), new JButtonExtd("-")};
	// 2. Ausrichtungspanel
	private JLabel cylinderRotAxisNameLabel = new JLabel();
	/**
	 * Four choices x, y, z and other; the constructor puts them into one ButtonGroup so only one
	 * can be selected at a time.
	 */
	private JRadioButtonExtd [] cylinderRotAxisRadioButtons = {new JRadioButtonExtd(), new JRadioButtonExtd(), new JRadioButtonExtd(), new JRadioButtonExtd()};
	// 3. Ausrichtungswinkelfelder
	private JLabel[] cylinderRotAxisNameLabels = {new JLabel(), new JLabel(), new JLabel()};
	private UnitLabel[] cylinderRotAxisUnitLabels = {new UnitLabel(this, "grd"), new UnitLabel(this, "grd"), new UnitLabel(this, "m")};
	// 4. Ergebnisfelder
	private JLabel[] cylinderResultNameLabels = {new JLabel(), new JLabel()};

// Paramter für den Kegel
	// Eingabewerte
	private Parameter coneHeight 			= new Parameter("Höhe h", "Height h", 0, 0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Base radius R; the cone is solid, so there is no inner radius and getConeValues has no
	 * clamp.
	 */
	private Parameter coneRadius 			= new Parameter("Radius R", "Radius R", 0, 0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Density of the cone, typed or copied from the material list like the cylinder's.
	 */
	private Parameter coneDensity 			= new Parameter("Dichte", "Density", 0, 0, Double.MAX_VALUE, "kg/m³", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter coneRotAxisAngle_alpha 	= new Parameter("Winkel alpha", "Angle alpha", 0.0, -90.0, 90.0, "grd", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter coneRotAxisAngle_beta 	= new Parameter("Winkel beta", "Angle beta", 0.0, -90.0, 90.0, "grd", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Distance a for the cone's Steiner term, read from coneRotAxisInputFields index 2.
	 */
	private Parameter coneRotAxisDistance 	= new Parameter("Abstand", "Distance", 0, 0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	// Ergebniswerte
	private Parameter coneInertia 			= new Parameter("Trägheit", "Inertia", 0, 0, Double.MAX_VALUE, "kgm²", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Written by coneCalcValues and read by the cone's '+' and '-' buttons.
	 */
	private Parameter coneMass 				= new Parameter("Masse", "Mass", 0, 0, Double.MAX_VALUE, "kg", NO_SAVE, NO_USE_FOR_OPT);
	 // 1. Eingabepanel
	private JPanel conePanel = new JPanel();   // Panel für den Kegel
	private final String CONE_PICT_NAME = "cone.png";
  	private ImageIcon conePict = new ImageIcon();
  	private JLabel conePictLabel = new JLabel(conePict);
	/**
	 * Three labels height, R and density; the last one, density, is placed under the material box
	 * apart from the loop.
	 */
	private JLabel [] coneNameLabels = {new JLabel(), new JLabel(), new JLabel()};
	private String [][] CONE_LABELS_TEXTS = {{coneHeight.getName()[0], coneRadius.getName()[0], coneDensity.getName()[0]},
											{coneHeight.getName()[1], coneRadius.getName()[1], coneDensity.getName()[1]}};
	/**
	 * Input fields in the order height, radius, density, read in that order by getConeValues.
	 */
	private JTextFieldExtd [] coneInputFields = {new JTextFieldExtd(), new JTextFieldExtd(), new JTextFieldExtd()};
  	private UnitLabel[] coneUnitLabels = {new UnitLabel(this, coneHeight.getUnit()), new UnitLabel(this, coneRadius.getUnit()), new UnitLabel(this, coneDensity.getUnit())};
  	private JLabel coneMaterialSelectBoxLabel = new JLabel("Material");
	private JComboBoxExtd coneMaterialSelectBox = new JComboBoxExtd();
	
	/**
	 * Index 0 alpha, 1 beta, 2 distance, as on the other tabs; the two angle fields start locked.
	 */
	private JTextFieldExtd [] coneRotAxisInputFields = {new JTextFieldExtd(), new JTextFieldExtd(), new JTextFieldExtd()};
	private JTextFieldExtd [] coneResultFields = {new JTextFieldExtd(), new JTextFieldExtd()};
	private UnitLabel[] coneResultUnitLabels = {new UnitLabel(this, resultUnitLabels[0].getText()), new UnitLabel(this, resultUnitLabels[1].getText())};
	/**
	 * '+' at index 0 and '-' at index 1, as on the cylinder tab.
	 */
	private JButtonExtd [] coneResultTakeOverButtons = {new JButtonExtd("+"), new JButtonExtd("-")};
	// 2. Ausrichtungspanel
	private JLabel coneRotAxisNameLabel = new JLabel();
	/**
	 * Same four axis choices as on every tab, each tab with its own group.
	 */
	private JRadioButtonExtd [] coneRotAxisRadioButtons = {new JRadioButtonExtd(), new JRadioButtonExtd(), new JRadioButtonExtd(), new JRadioButtonExtd()};
	// 3. Ausrichtungswinkelfelder
	private JLabel[] coneRotAxisNameLabels = {new JLabel(), new JLabel(), new JLabel()};
	private UnitLabel[] coneRotAxisUnitLabels = {new UnitLabel(this, "grd"), new UnitLabel(this, "grd"), new UnitLabel(this, "m")};
	// 4. Ergebnisfelder
	private JLabel[] coneResultNameLabels = {new JLabel(), new JLabel()};
	
// Paramter für den Quader
	// Eingabewerte
	private Parameter cuboidLength 			= new Parameter("Länge l", "Length l", 0, 0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Width b; it pairs with height for the x inertia and with length for the z inertia.
	 */
	private Parameter cuboidWidth 			= new Parameter("Breite b", "Width b", 0, 0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Edge captioned as height h; with length and width it gives the volume, and it pairs with
	 * width for the x inertia and with length for the y inertia.
	 */
	private Parameter cuboidDept 			= new Parameter("Höhe h", "Height h", 0, 0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Cuboid density, typed or copied from the material list.
	 */
	private Parameter cuboidDensity 		= new Parameter("Dichte", "Density", 0, 0, Double.MAX_VALUE, "kg/m³", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter cuboidRotAxisAngle_alpha 	= new Parameter("Winkel alpha", "Angle alpha", 0.0, -90.0, 90.0, "grd", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter cuboidRotAxisAngle_beta 	= new Parameter("Winkel beta", "Angle beta", 0.0, -90.0, 90.0, "grd", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter cuboidRotAxisDistance 	= new Parameter("Abstand", "Distance", 0, 0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	// Ergebniswerte
	private Parameter cuboidInertia 		= new Parameter("Trägheit", "Inertia", 0, 0, Double.MAX_VALUE, "kgm²", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Written by cuboidCalcValues and read by the cuboid's '+' and '-' buttons.
	 */
	private Parameter cuboidMass 			= new Parameter("Masse", "Mass", 0, 0, Double.MAX_VALUE, "kg", NO_SAVE, NO_USE_FOR_OPT);
	 // 1. Eingabepanel
	private JPanel cuboidPanel = new JPanel();   // Panel für den Quader
	private final String CUBOID_PICT_NAME = "cuboid.png";
  	private ImageIcon cuboidPict = new ImageIcon();
  	private JLabel cuboidPictLabel = new JLabel(cuboidPict);
	/**
	 * Four labels length, width, height, density; as for the cylinder the density label is placed
	 * below the material box.
	 */
	private JLabel [] cuboidNameLabels = {new JLabel(), new JLabel(), new JLabel(), new JLabel()};
	private String [][] CUBOID_LABELS_TEXTS = {{cuboidLength.getName()[0], cuboidWidth.getName()[0], cuboidDept.getName()[0], cuboidDensity.getName()[0]},
												{cuboidLength.getName()[1], cuboidWidth.getName()[1], cuboidDept.getName()[1], cuboidDensity.getName()[1]}};
	/**
	 * Read by getCuboidValues in the order length, width, height, density.
	 */
	private JTextFieldExtd [] cuboidInputFields = {new JTextFieldExtd(), new JTextFieldExtd(), new JTextFieldExtd(), new JTextFieldExtd()};
  	private UnitLabel[] cuboidUnitLabels = {new UnitLabel(this, cuboidLength.getUnit()), new UnitLabel(this, cuboidWidth.getUnit()),
											new UnitLabel(this, cuboidDept.getUnit()), new UnitLabel(this, cuboidDensity.getUnit())};
  	private JLabel cuboidMaterialSelectBoxLabel = new JLabel("Material");
	private JComboBoxExtd cuboidMaterialSelectBox = new JComboBoxExtd();

	/**
	 * Index 0 alpha, 1 beta, 2 distance; the angle fields start locked.
	 */
	private JTextFieldExtd [] cuboidRotAxisInputFields = {new JTextFieldExtd(), new JTextFieldExtd(), new JTextFieldExtd()};
	private JTextFieldExtd [] cuboidResultFields = {new JTextFieldExtd(), new JTextFieldExtd()};
	private UnitLabel[] cuboidResultUnitLabels = {new UnitLabel(this, resultUnitLabels[0].getText()), new UnitLabel(this, resultUnitLabels[1].getText())};
	private JButtonExtd [] cuboidResultTakeOverButtons = {new JButtonExtd("+"), new JButtonExtd("-")};
	// 2. Ausrichtungspanel
	private JLabel cuboidRotAxisNameLabel = new JLabel();
	private JRadioButtonExtd [] cuboidRotAxisRadioButtons = {new JRadioButtonExtd(), new JRadioButtonExtd(), new JRadioButtonExtd(), new JRadioButtonExtd()};
	// 3. Ausrichtungswinkelfelder
	private JLabel[] cuboidRotAxisNameLabels = {new JLabel(), new JLabel(), new JLabel()};
	private UnitLabel[] cuboidRotAxisUnitLabels = {new UnitLabel(this, "grd"), new UnitLabel(this, "grd"), new UnitLabel(this, "m")};
	// 4. Ergebnisfelder
	private JLabel[] cuboidResultNameLabels = {new JLabel(), new JLabel()};

// Paramter für die Kugel
	// Eingabewerte
	private Parameter sphereInnerRadius				= new Parameter("Radius Ri", "Radius Ri", 0, 0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Outer radius Ra; getSphereValues raises it to Ri when it is smaller, so the shell mass
	 * cannot turn negative.
	 */
	private Parameter sphereOuterRadius				= new Parameter("Radius Ra", "Radius Ra", 0, 0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Sphere density, typed or copied from the material list.
	 */
	private Parameter sphereDensity 				= new Parameter("Dichte", "Density", 0, 0, Double.MAX_VALUE, "kg/m³", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sphereRotAxisAngle_alpha 	= new Parameter("Winkel alpha", "Angle alpha", 0.0, -90.0, 90.0, "grd", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sphereRotAxisAngle_beta 	= new Parameter("Winkel beta", "Angle beta", 0.0, -90.0, 90.0, "grd", NO_SAVE, NO_USE_FOR_OPT);
	private Parameter sphereRotAxisDistance 		= new Parameter("Abstand", "Distance", 0, 0, Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT);
	// Ergebniswerte
	private Parameter sphereInertia 				= new Parameter("Trägheit", "Inertia", 0, 0, Double.MAX_VALUE, "kgm²", NO_SAVE, NO_USE_FOR_OPT);
	/**
	 * Written by sphereCalcValues and read by the sphere's '+' and '-' buttons.
	 */
	private Parameter sphereMass 					= new Parameter("Masse", "Mass", 0, 0, Double.MAX_VALUE, "kg", NO_SAVE, NO_USE_FOR_OPT);
	 // 1. Eingabepanel
	private JPanel spherePanel = new JPanel();   // Panel für die Kugel
	private final String SPHERE_PICT_NAME = "sphere.png";
  	private ImageIcon spherePict = new ImageIcon();
  	private JLabel spherePictLabel = new JLabel(spherePict);
	/**
	 * Three labels Ri, Ra and density, density placed below the material box.
	 */
	private JLabel [] sphereNameLabels = {new JLabel(), new JLabel(), new JLabel()};
	private String [][] SPHERE_LABELS_TEXTS = {{sphereInnerRadius.getName()[0], sphereOuterRadius.getName()[0], sphereDensity.getName()[0]},
												{sphereInnerRadius.getName()[1], sphereOuterRadius.getName()[1], sphereDensity.getName()[1]}};
	/**
	 * Read by getSphereValues in the order Ri, Ra, density.
	 */
	private JTextFieldExtd [] sphereInputFields = {new JTextFieldExtd(), new JTextFieldExtd(), new JTextFieldExtd()};
  	private UnitLabel[] sphereUnitLabels = {new UnitLabel(this, sphereInnerRadius.getUnit()), 
  											new UnitLabel(this, sphereOuterRadius.getUnit()), new UnitLabel(this, sphereDensity.getUnit())};
  	private JLabel sphereMaterialSelectBoxLabel = new JLabel("Material");
	private JComboBoxExtd sphereMaterialSelectBox = new JComboBoxExtd();
	
	/**
	 * Index 0 alpha, 1 beta, 2 distance, as on the other tabs.
	 */
	private JTextFieldExtd [] sphereRotAxisInputFields = {new JTextFieldExtd(), new JTextFieldExtd(), new JTextFieldExtd()};
	private JTextFieldExtd [] sphereResultFields = {new JTextFieldExtd(), new JTextFieldExtd()};
	private UnitLabel[] sphereResultUnitLabels = {new UnitLabel(this, resultUnitLabels[0].getText()), new UnitLabel(this, resultUnitLabels[1].getText())};
	private JButtonExtd [] sphereResultTakeOverButtons = {new JButtonExtd("+"), new JButtonExtd("-")};
	// 2. Ausrichtungspanel
	private JLabel sphereRotAxisNameLabel = new JLabel();
	private JRadioButtonExtd [] sphereRotAxisRadioButtons = {new JRadioButtonExtd(), new JRadioButtonExtd(), new JRadioButtonExtd(), new JRadioButtonExtd()};
	// 3. Ausrichtungswinkelfelder
	private JLabel[] sphereRotAxisNameLabels = {new JLabel(), new JLabel(), new JLabel()};
	private UnitLabel[] sphereRotAxisUnitLabels = {new UnitLabel(this, "grd"), new UnitLabel(this, "grd"), new UnitLabel(this, "m")};
	// 4. Ergebnisfelder
	private JLabel[] sphereResultNameLabels = {new JLabel(), new JLabel()};	
 
// Konstanten
	// Position und Größen des Gesamtfensters
	private final int X_0 					= 100;
	private final int Y_0 					= 100;
	/**
	 * Frame width, just above the 460-pixel width of the tab pane and result pane.
	 */
	private final int FRAME_WIDTH 			= 465;

	private final int TAB_PANE_WIDTH 			= 460;
	private final int TAB_PANE_HEIGHT 			= 430;
	private final int MENUE_HEIGHT 				= 25;
	private final int RESULT_PANEL_WIDTH 		= 460;
	private final int RESULT_PANEL_HEIGHT 		= 250;
	/**
	 * 430 + 250 + 25 = 705: tab pane on top, result scroll pane below it, plus MENUE_HEIGHT.
	 */
	private final int FRAME_HEIGHT 				= TAB_PANE_HEIGHT + RESULT_PANEL_HEIGHT + MENUE_HEIGHT;
	
	// Position und Größen der Komponenten
	private final int PICT_WIDTH 			= 200;
	private final int PICT_HEIGHT 			= 180;
	private final int X_LEFT 				= 20;
	private final int Y_PICT 				= 10;
	
	/**
	 * X_1a = 20 + 200 + 30 = 250 is the caption column right of the picture; X_1c = 20 + 200 + 100
	 * = 320 holds the input fields and X_1d = 403 the unit labels.
	 */
	private final int X_1a 					= X_LEFT + PICT_WIDTH + 30;
	/**
	 * X_1b = 200 is the left column for radio buttons, rotation fields and the inertia result;
	 * X_1c serves as the right column for these.
	 */
	private final int X_1b 					= 200;
	private final int X_1c 					= X_LEFT + PICT_WIDTH + 100;
	private final int X_1d 					= 403;
	/**
	 * First input row and first sum row both start at y = 15.
	 */
	private final int Y_1 					= 15;
	
	private final int X_SPACE 				= 3;
	/**
	 * In the tabs each row advances ELEMENT_HEIGHT + Y_SPACE = 18 + 2 = 20 pixels.
	 */
	private final int Y_SPACE 				= 2;
	private final int LABEL_WIDTH 			= 50;
	private final int FIELD_WIDTH 			= 80;
	private final int ELEMENT_HEIGHT 		= 18;
	/**
	 * Height of a SubElement row; rows in resultPanel step by 20 + 2 = 22 pixels.
	 */
	private final int SUB_ELEMENT_HEIGHT = 20;
	
	private final int ROT_LABEL_WIDTH		= 170;
	private final int ROT_BUTTON_WIDTH 		= 110;
	/**
	 * Fixed top of the rotation block on every tab, whatever space the input rows used.
	 */
	private final int Y_ROT 				= 210;
	/**
	 * Fixed top of the result headings on every tab; the result fields sit one row lower at 370.
	 */
	private final int Y_RESULT 				= 350;
	
	private final int BUTTON_WIDTH = 50;
	private final int BUTTON_HEIGHT = 20;
	
//********************************************************************************************************************
/**
* Construcor for Class Inertia Calculator.<br>
* Dimensions of frames, panels, labels and buttons are set.
* @param _language is the current language.
*/
	public InertiaCalculator (int _language){
	// Temporäre Hilfsvariablen
		int temp_X 			= 0;
		// Each tab has its own pair of cursors (temp_X/temp_Y for the cylinder, 1 for the cone, 2
		// for the cuboid, 3 for the sphere) holding the top-left corner of the next component.
		int temp_Y 			= 0;
		int temp_X1			= 0;
		int temp_Y1			= 0;
		int temp_X2			= 0;
		int temp_Y2			= 0;
		int temp_X3			= 0;
		int temp_Y3			= 0;
		// The groups are local, but ButtonGroup.add ties each button's model to its group, so the
		// one-selection rule holds after the constructor returns.
		ButtonGroup temp_CylinderButtonGroup, temp_ConeButtonGroup, temp_CuboidButtonGroup, temp_SphereButtonGroup;
		
		// Set before any field is filled, since every zero shown below is formatted with the
		// chosen language.
		language.setActValue(_language);
	
	// Frame
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// With a null layout every component is placed by setBounds, so positions and sizes come
		// only from the constants above.
		this.setLayout(null);
		this.setBounds(X_0, Y_0, FRAME_WIDTH, FRAME_HEIGHT);
		this.getContentPane().setBackground(Settings.SELECTED_COMPONENT_COLOR);
	
	// TabbedPane für die einzelnen Teilelemente
		jTabPaneElements.setFont(Settings.TAB_FONT);
		jTabPaneElements.setBounds(0, 0, TAB_PANE_WIDTH, TAB_PANE_HEIGHT);
		jTabPaneElements.setBackground(Settings.SELECTED_COMPONENT_COLOR);
    	// UIManager defaults are global, so these tab insets also apply to tabbed panes built
    	// later; updateUI makes this already built pane take them.
    	UIManager.put("TabbedPane.tabInsets", new Insets(2,4,2,4));
        jTabPaneElements.updateUI();	// Korrektur der Sizes, nachdem Insets gesetzt wurde
  	// Panel für den Zylinder
  		cylinderPanel.setBounds(0, 0, TAB_PANE_WIDTH, TAB_PANE_HEIGHT);
  		cylinderPanel.setLayout(null);
  		cylinderPanel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
  		// 1. Eingabefelder
        cylinderPict.setImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource(CYLINDER_PICT_NAME)));
        cylinderPictLabel.setBounds(X_LEFT, Y_PICT, PICT_WIDTH, PICT_HEIGHT);
		cylinderPanel.add(cylinderPictLabel);
		
        // Cursor starts at the first row right of the picture: x = 250, y = 15.
        temp_X = X_1a;
        temp_Y = Y_1;
        
        // Stops one short of the array length so the last entry, density, can be placed after the
        // material box. For the cylinder the three rows land at y = 15, 35 and 55.
        for (int i = 0 ; i < cylinderNameLabels.length - 1 ; i++){
            cylinderNameLabels[i].setFont(Settings.STANDARD_FONT);
            cylinderNameLabels[i].setBounds(temp_X, temp_Y, LABEL_WIDTH, ELEMENT_HEIGHT);
			cylinderPanel.add(cylinderNameLabels[i]);
            // Same row, next column: caption at x 250, field at 320, unit at 403.
            temp_X = X_1c;
            
            cylinderInputFields[i].setFont(Settings.STANDARD_FONT);
			cylinderInputFields[i].setBounds(temp_X, temp_Y, FIELD_WIDTH, ELEMENT_HEIGHT);
			cylinderInputFields[i].setHorizontalAlignment(JTextField.RIGHT);
			// Every field starts showing 0 in the current language's format, in step with the
			// Parameters, which also start at 0.
			cylinderInputFields[i].setText(Settings.formatDouble_8(0, language.getActIntValue()));
			// Enter in a field fires actionPerformed and leaving it fires focusLost; both
			// recompute all four shapes and the sum.
			cylinderInputFields[i].addActionListener(inputListener);
			cylinderInputFields[i].addFocusListener(inputListener);
			cylinderPanel.add(cylinderInputFields[i]);
            temp_X = X_1d;
            
            cylinderUnitLabels[i].setFont(Settings.STANDARD_FONT);
			cylinderUnitLabels[i].setBounds(temp_X, temp_Y, LABEL_WIDTH, ELEMENT_HEIGHT);
			cylinderPanel.add(cylinderUnitLabels[i]);

            // Back to the caption column and down one row of 18 + 2 pixels.
            temp_X = X_1a;
            temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
        }
        // One blank row: after three rows temp_Y is 75, so the material box lands at 95.
        temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
        
        cylinderMaterialSelectBoxLabel.setFont(Settings.STANDARD_FONT);
        cylinderMaterialSelectBoxLabel.setBounds(temp_X, temp_Y, LABEL_WIDTH, ELEMENT_HEIGHT);
		cylinderPanel.add(cylinderMaterialSelectBoxLabel);
        temp_X = X_1c;
        
        cylinderMaterialSelectBox.setFont(Settings.STANDARD_FONT);
		cylinderMaterialSelectBox.setBounds(temp_X, temp_Y, FIELD_WIDTH, ELEMENT_HEIGHT);
        // Choosing a material fires actionPerformed, which copies the density and sets the density
        // field's editable state and colour.
        cylinderMaterialSelectBox.addActionListener(inputListener);
		cylinderPanel.add(cylinderMaterialSelectBox);
		
        temp_X = X_1a;
        // Two more rows down, so the density row sits at 135 with one blank row under the material
        // box.
        temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
		temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
		
        cylinderNameLabels[cylinderNameLabels.length - 1].setFont(Settings.STANDARD_FONT);
        cylinderNameLabels[cylinderNameLabels.length - 1].setBounds(temp_X, temp_Y, LABEL_WIDTH, ELEMENT_HEIGHT);
		cylinderPanel.add(cylinderNameLabels[cylinderNameLabels.length - 1]);
        temp_X = X_1c;
        
        // cylinderNameLabels.length - 1 is 3, the density index, used for field and unit label
        // alike since all three arrays have four entries.
        cylinderInputFields[cylinderNameLabels.length - 1].setFont(Settings.STANDARD_FONT);
		cylinderInputFields[cylinderNameLabels.length - 1].setBounds(temp_X, temp_Y, FIELD_WIDTH, ELEMENT_HEIGHT);
		cylinderInputFields[cylinderNameLabels.length - 1].setHorizontalAlignment(JTextField.RIGHT);
		cylinderInputFields[cylinderNameLabels.length - 1].setText(Settings.formatDouble_8(0, language.getActIntValue()));
		cylinderInputFields[cylinderNameLabels.length - 1].addActionListener(inputListener);
		cylinderInputFields[cylinderNameLabels.length - 1].addFocusListener(inputListener);
		cylinderPanel.add(cylinderInputFields[cylinderNameLabels.length - 1]);
        temp_X = X_1d;
        
        cylinderUnitLabels[cylinderNameLabels.length - 1].setFont(Settings.STANDARD_FONT);
		cylinderUnitLabels[cylinderNameLabels.length - 1].setBounds(temp_X, temp_Y, LABEL_WIDTH, ELEMENT_HEIGHT);
		cylinderPanel.add(cylinderUnitLabels[cylinderNameLabels.length - 1]);
		
		// The rotation block starts at the fixed y = 210.
		temp_Y = Y_ROT;
  		// 2. Ausrichtungsauswahlfelder
        temp_X = X_LEFT;
        
        cylinderRotAxisNameLabel.setFont(Settings.STANDARD_FONT);
        cylinderRotAxisNameLabel.setBounds(temp_X, temp_Y, ROT_LABEL_WIDTH, ELEMENT_HEIGHT);
		cylinderPanel.add(cylinderRotAxisNameLabel);
		
	    // RadioButtonGroup für die Ausrichtungsachse
	    temp_CylinderButtonGroup = new ButtonGroup();
		// Two buttons per row: even indices at x 200, odd ones at x 320, and y moves down only
		// after an odd index, so the rows sit at 210 and 230.
		for (int i = 0 ; i < cylinderRotAxisRadioButtons.length ; i++){
			if (i%2 == 0)   temp_X = X_1b;
			else 			temp_X = X_1c;
			
			temp_CylinderButtonGroup.add(cylinderRotAxisRadioButtons[i]);
			cylinderRotAxisRadioButtons[i].setFont(Settings.STANDARD_FONT);
			cylinderRotAxisRadioButtons[i].setBounds(temp_X, temp_Y, ROT_BUTTON_WIDTH, ELEMENT_HEIGHT);
			cylinderRotAxisRadioButtons[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			cylinderRotAxisRadioButtons[i].addActionListener(inputListener);
			cylinderPanel.add(cylinderRotAxisRadioButtons[i]);
			
	    	if (i%2 != 0){
	    		temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
	    	}
		}
		// x-axis is chosen at start, matching alpha = beta = 0 in the Parameters. setSelected
		// fires no ActionEvent, so the angle fields are locked by hand below rather than by the
		// listener.
		cylinderRotAxisRadioButtons[0].setSelected(true);
	
		// After the buttons temp_Y is 250; one blank row puts the alpha, beta and distance rows at
		// 270, 290 and 310.
		temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
		for (int i = 0 ; i < cylinderRotAxisNameLabels.length ; i++){
			temp_X = X_1b;
			
			cylinderRotAxisNameLabels[i].setFont(Settings.STANDARD_FONT);
    		// Captions start at X_LEFT with width 170, fields at x 200 and units at 200 + 80 + 3 =
    		// 283.
    		cylinderRotAxisNameLabels[i].setBounds(X_LEFT, temp_Y, ROT_LABEL_WIDTH, ELEMENT_HEIGHT);
			cylinderPanel.add(cylinderRotAxisNameLabels[i]);
    		
    		cylinderRotAxisInputFields[i].setFont(Settings.STANDARD_FONT);
    		cylinderRotAxisInputFields[i].setBounds(temp_X, temp_Y, FIELD_WIDTH, ELEMENT_HEIGHT);
			cylinderRotAxisInputFields[i].setHorizontalAlignment(JTextField.RIGHT);
			cylinderRotAxisInputFields[i].setText(Settings.formatDouble_8(0, language.getActIntValue()));
			cylinderRotAxisInputFields[i].addActionListener(inputListener);
			cylinderRotAxisInputFields[i].addFocusListener(inputListener);
			cylinderPanel.add(cylinderRotAxisInputFields[i]);

			temp_X = temp_X + FIELD_WIDTH + X_SPACE;
    		cylinderRotAxisUnitLabels[i].setFont(Settings.STANDARD_FONT);
			cylinderRotAxisUnitLabels[i].setBounds(temp_X, temp_Y, LABEL_WIDTH, ELEMENT_HEIGHT);
			cylinderPanel.add(cylinderRotAxisUnitLabels[i]);
    		
    		temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
		}
		// Locked because the x-axis button starts selected; only the 'other axis' button unlocks
		// these two.
		cylinderRotAxisInputFields[0].setEditable(false);
		cylinderRotAxisInputFields[1].setEditable(false);
		cylinderRotAxisInputFields[0].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		cylinderRotAxisInputFields[1].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
  
		// 4. Ergebnisfelder
	    temp_X = X_1b;   // Hilfsvariable für x-Position
    
        temp_Y = Y_RESULT;
	    for (int i = 0 ; i < cylinderResultNameLabels.length ; i++){
	    	// Inertia column at x 200, mass column at x 320.
	    	if (i == 0)   temp_X = X_1b;
	    	else 		temp_X = X_1c;

    		// Both columns share one row, so y is reset per column: heading at 350, field at 370.
    		temp_Y = Y_RESULT;
    		
    		cylinderResultNameLabels[i].setFont(Settings.STANDARD_FONT);
    		cylinderResultNameLabels[i].setBounds(temp_X, temp_Y, 2*LABEL_WIDTH, ELEMENT_HEIGHT);
			cylinderPanel.add(cylinderResultNameLabels[i]);
    		temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
    		
	    	cylinderResultFields[i].setFont(Settings.STANDARD_FONT);
			cylinderResultFields[i].setBounds(temp_X, temp_Y, FIELD_WIDTH, ELEMENT_HEIGHT);
			cylinderResultFields[i].setHorizontalAlignment(JTextField.RIGHT);
			cylinderResultFields[i].setText(Settings.formatDouble_8(0, language.getActIntValue()));
			// Output only; values are written by cylinderCalcValues and setCylinderInputFields.
			cylinderResultFields[i].setEditable(false);
			cylinderResultFields[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			cylinderPanel.add(cylinderResultFields[i]);
			temp_X = temp_X + FIELD_WIDTH + X_SPACE;

			cylinderResultUnitLabels[i].setFont(Settings.STANDARD_FONT);
			cylinderResultUnitLabels[i].setBounds(temp_X, temp_Y, LABEL_WIDTH, ELEMENT_HEIGHT);
			cylinderPanel.add(cylinderResultUnitLabels[i]);
	    }
    	// The buttons reuse temp_Y left by the result loop, 370, so '+' sits at x 20 and '-' at x
    	// 73 on the result field row.
    	temp_X = X_LEFT;
		for (int i = 0 ; i < cylinderResultTakeOverButtons.length ; i++){
	    	cylinderResultTakeOverButtons[i].setFont(Settings.STANDARD_FONT);
			cylinderResultTakeOverButtons[i].setBounds(temp_X, temp_Y, BUTTON_WIDTH, BUTTON_HEIGHT);
			cylinderResultTakeOverButtons[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			cylinderResultTakeOverButtons[i].addActionListener(inputListener);
			cylinderPanel.add(cylinderResultTakeOverButtons[i]);
			temp_X = temp_X + BUTTON_WIDTH + X_SPACE;
		}
  	// Panel an Tab anhängen
        jTabPaneElements.addTab("", cylinderPanel);
        
	// Panel für den Kegel
  		conePanel.setBounds(0, 0, TAB_PANE_WIDTH, TAB_PANE_HEIGHT);
  		conePanel.setLayout(null);
  		conePanel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
  		// 1. Eingabefelder
        conePict.setImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource(CONE_PICT_NAME)));
        conePictLabel.setBounds(X_LEFT, Y_PICT, PICT_WIDTH, PICT_HEIGHT);
		conePanel.add(conePictLabel);
		
        // Cone cursor starts at x 250, y 15 like the cylinder's.
        temp_X1 = X_1a;
        temp_Y1 = Y_1;
        
        // Only height and radius come from the loop, at y 15 and 35.
        for (int i = 0 ; i < coneNameLabels.length - 1 ; i++){
            coneNameLabels[i].setFont(Settings.STANDARD_FONT);
            coneNameLabels[i].setBounds(temp_X1, temp_Y1, LABEL_WIDTH, ELEMENT_HEIGHT);
			conePanel.add(coneNameLabels[i]);
            temp_X1 = X_1c;
            
            coneInputFields[i].setFont(Settings.STANDARD_FONT);
			coneInputFields[i].setBounds(temp_X1, temp_Y1, FIELD_WIDTH, ELEMENT_HEIGHT);
			coneInputFields[i].setHorizontalAlignment(JTextField.RIGHT);
			coneInputFields[i].setText(Settings.formatDouble_8(0, language.getActIntValue()));
			coneInputFields[i].addActionListener(inputListener);
			coneInputFields[i].addFocusListener(inputListener);
			conePanel.add(coneInputFields[i]);
            temp_X1 = X_1d;
            
            coneUnitLabels[i].setFont(Settings.STANDARD_FONT);
			coneUnitLabels[i].setBounds(temp_X1, temp_Y1, LABEL_WIDTH, ELEMENT_HEIGHT);
			conePanel.add(coneUnitLabels[i]);

            temp_X1 = X_1a;
            temp_Y1 = temp_Y1 + ELEMENT_HEIGHT + Y_SPACE;
        }
        // Two rows are skipped here, against one for the cylinder, because the loop placed one row
        // fewer: 55 + 20 + 20 = 95, the same material row as on the other tabs.
        temp_Y1 = temp_Y1 + ELEMENT_HEIGHT + Y_SPACE;
        temp_Y1 = temp_Y1 + ELEMENT_HEIGHT + Y_SPACE;
        
        coneMaterialSelectBoxLabel.setFont(Settings.STANDARD_FONT);
        coneMaterialSelectBoxLabel.setBounds(temp_X1, temp_Y1, LABEL_WIDTH, ELEMENT_HEIGHT);
		conePanel.add(coneMaterialSelectBoxLabel);
        temp_X1 = X_1c;
        
        coneMaterialSelectBox.setFont(Settings.STANDARD_FONT);
		coneMaterialSelectBox.setBounds(temp_X1, temp_Y1, FIELD_WIDTH, ELEMENT_HEIGHT);
        coneMaterialSelectBox.addActionListener(inputListener);
		conePanel.add(coneMaterialSelectBox);
		coneMaterialSelectBox.validate();
		coneMaterialSelectBox.doLayout();
        temp_X1 = X_1a;
        // Two rows down again, so the cone's density row is at 135 like the cylinder's.
        temp_Y1 = temp_Y1 + ELEMENT_HEIGHT + Y_SPACE;
		temp_Y1 = temp_Y1 + ELEMENT_HEIGHT + Y_SPACE;
		
        coneNameLabels[coneNameLabels.length - 1].setFont(Settings.STANDARD_FONT);
        coneNameLabels[coneNameLabels.length - 1].setBounds(temp_X1, temp_Y1, LABEL_WIDTH, ELEMENT_HEIGHT);
		conePanel.add(coneNameLabels[coneNameLabels.length - 1]);
        temp_X1 = X_1c;
        
        coneInputFields[coneNameLabels.length - 1].setFont(Settings.STANDARD_FONT);
		coneInputFields[coneNameLabels.length - 1].setBounds(temp_X1, temp_Y1, FIELD_WIDTH, ELEMENT_HEIGHT);
		coneInputFields[coneNameLabels.length - 1].setHorizontalAlignment(JTextField.RIGHT);
		coneInputFields[coneNameLabels.length - 1].setText(Settings.formatDouble_8(0, language.getActIntValue()));
		coneInputFields[coneNameLabels.length - 1].addActionListener(inputListener);
		coneInputFields[coneNameLabels.length - 1].addFocusListener(inputListener);
		conePanel.add(coneInputFields[coneNameLabels.length - 1]);
        temp_X1 = X_1d;
        
        coneUnitLabels[coneNameLabels.length - 1].setFont(Settings.STANDARD_FONT);
		coneUnitLabels[coneNameLabels.length - 1].setBounds(temp_X1, temp_Y1, LABEL_WIDTH, ELEMENT_HEIGHT);
		conePanel.add(coneUnitLabels[coneNameLabels.length - 1]);
		
		// Rotation block at the fixed y = 210, laid out as on the cylinder tab.
		temp_Y1 = Y_ROT;
  		// 2. Ausrichtungsauswahlfelder
        temp_X1 = X_LEFT;
        
        coneRotAxisNameLabel.setFont(Settings.STANDARD_FONT);
        coneRotAxisNameLabel.setBounds(temp_X1, temp_Y1, ROT_LABEL_WIDTH, ELEMENT_HEIGHT);
		conePanel.add(coneRotAxisNameLabel);
		
	    // RadioButtonGroup für die Ausrichtungsachse
	    temp_ConeButtonGroup = new ButtonGroup();
		for (int i = 0 ; i < coneRotAxisRadioButtons.length ; i++){
			if (i%2 == 0)   temp_X1 = X_1b;
			else 			temp_X1 = X_1c;
			
			temp_ConeButtonGroup.add(coneRotAxisRadioButtons[i]);
			coneRotAxisRadioButtons[i].setFont(Settings.STANDARD_FONT);
			coneRotAxisRadioButtons[i].setBounds(temp_X1, temp_Y1, ROT_BUTTON_WIDTH, ELEMENT_HEIGHT);
			coneRotAxisRadioButtons[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			coneRotAxisRadioButtons[i].addActionListener(inputListener);
			conePanel.add(coneRotAxisRadioButtons[i]);
			
	    	if (i%2 != 0){
	    		temp_Y1 = temp_Y1 + ELEMENT_HEIGHT + Y_SPACE;
	    	}
		}
		coneRotAxisRadioButtons[0].setSelected(true);
	
		temp_Y1 = temp_Y1 + ELEMENT_HEIGHT + Y_SPACE;
		for (int i = 0 ; i < coneRotAxisNameLabels.length ; i++){
			temp_X1 = X_1b;
			
			coneRotAxisNameLabels[i].setFont(Settings.STANDARD_FONT);
    		coneRotAxisNameLabels[i].setBounds(X_LEFT, temp_Y1, ROT_LABEL_WIDTH, ELEMENT_HEIGHT);
			conePanel.add(coneRotAxisNameLabels[i]);
    		
    		coneRotAxisInputFields[i].setFont(Settings.STANDARD_FONT);
    		coneRotAxisInputFields[i].setBounds(temp_X1, temp_Y1, FIELD_WIDTH, ELEMENT_HEIGHT);
			coneRotAxisInputFields[i].setHorizontalAlignment(JTextField.RIGHT);
			coneRotAxisInputFields[i].setText(Settings.formatDouble_8(0, language.getActIntValue()));
			coneRotAxisInputFields[i].addActionListener(inputListener);
			coneRotAxisInputFields[i].addFocusListener(inputListener);
			conePanel.add(coneRotAxisInputFields[i]);

			temp_X1 = temp_X1 + FIELD_WIDTH + X_SPACE;
    		coneRotAxisUnitLabels[i].setFont(Settings.STANDARD_FONT);
			coneRotAxisUnitLabels[i].setBounds(temp_X1, temp_Y1, LABEL_WIDTH, ELEMENT_HEIGHT);
			conePanel.add(coneRotAxisUnitLabels[i]);
    		
    		temp_Y1 = temp_Y1 + ELEMENT_HEIGHT + Y_SPACE;
		}
		// Locked for the same reason as on the cylinder tab: the x-axis button starts selected.
		coneRotAxisInputFields[0].setEditable(false);
		coneRotAxisInputFields[1].setEditable(false);
		coneRotAxisInputFields[0].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		coneRotAxisInputFields[1].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
  
		// 4. Ergebnisfelder
	    temp_X1 = X_1b;   // Hilfsvariable für x-Position
    
        temp_Y1 = Y_RESULT;
	    for (int i = 0 ; i < coneResultNameLabels.length ; i++){
	    	if (i == 0)   temp_X1 = X_1b;
	    	else 		temp_X1 = X_1c;

    		temp_Y1 = Y_RESULT;
    		
    		coneResultNameLabels[i].setFont(Settings.STANDARD_FONT);
    		coneResultNameLabels[i].setBounds(temp_X1, temp_Y1, 2*LABEL_WIDTH, ELEMENT_HEIGHT);
			conePanel.add(coneResultNameLabels[i]);
    		temp_Y1 = temp_Y1 + ELEMENT_HEIGHT + Y_SPACE;
    		
	    	coneResultFields[i].setFont(Settings.STANDARD_FONT);
			coneResultFields[i].setBounds(temp_X1, temp_Y1, FIELD_WIDTH, ELEMENT_HEIGHT);
			coneResultFields[i].setHorizontalAlignment(JTextField.RIGHT);
			coneResultFields[i].setText(Settings.formatDouble_8(0, language.getActIntValue()));
			coneResultFields[i].setEditable(false);
			coneResultFields[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			conePanel.add(coneResultFields[i]);
			temp_X1 = temp_X1 + FIELD_WIDTH + X_SPACE;

			coneResultUnitLabels[i].setFont(Settings.STANDARD_FONT);
			coneResultUnitLabels[i].setBounds(temp_X1, temp_Y1, LABEL_WIDTH, ELEMENT_HEIGHT);
			conePanel.add(coneResultUnitLabels[i]);
	    }
    	// Buttons on the result field row at y 370, '+' at x 20 and '-' at x 73.
    	temp_X1 = X_LEFT;
		for (int i = 0 ; i < coneResultTakeOverButtons.length ; i++){
	    	coneResultTakeOverButtons[i].setFont(Settings.STANDARD_FONT);
			coneResultTakeOverButtons[i].setBounds(temp_X1, temp_Y1, BUTTON_WIDTH, BUTTON_HEIGHT);
			coneResultTakeOverButtons[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			coneResultTakeOverButtons[i].addActionListener(inputListener);
			conePanel.add(coneResultTakeOverButtons[i]);
			temp_X1 = temp_X1 + BUTTON_WIDTH + X_SPACE;
		}
  	// Panel an Tab anhängen
        jTabPaneElements.addTab("", conePanel);

	// Panel für den Quader
		cuboidPanel.setBounds(0, 0, TAB_PANE_WIDTH, TAB_PANE_HEIGHT);
		cuboidPanel.setLayout(null);
		cuboidPanel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		// 1. Eingabefelder
        cuboidPict.setImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource(CUBOID_PICT_NAME)));
        cuboidPictLabel.setBounds(X_LEFT, Y_PICT, PICT_WIDTH, PICT_HEIGHT);
		cuboidPanel.add(cuboidPictLabel);
		
        // Cuboid cursor starts at x 250, y 15.
        temp_X2 = X_1a;
        temp_Y2 = Y_1;
        
        // Length, width and height rows at 15, 35 and 55, then one blank row as for the cylinder.
        for (int i = 0 ; i < cuboidNameLabels.length - 1 ; i++){
            cuboidNameLabels[i].setFont(Settings.STANDARD_FONT);
            cuboidNameLabels[i].setBounds(temp_X2, temp_Y2, LABEL_WIDTH, ELEMENT_HEIGHT);
			cuboidPanel.add(cuboidNameLabels[i]);
            temp_X2 = X_1c;
            
            cuboidInputFields[i].setFont(Settings.STANDARD_FONT);
			cuboidInputFields[i].setBounds(temp_X2, temp_Y2, FIELD_WIDTH, ELEMENT_HEIGHT);
			cuboidInputFields[i].setHorizontalAlignment(JTextField.RIGHT);
			cuboidInputFields[i].setText(Settings.formatDouble_8(0, language.getActIntValue()));
			cuboidInputFields[i].addActionListener(inputListener);
			cuboidInputFields[i].addFocusListener(inputListener);
			cuboidPanel.add(cuboidInputFields[i]);
            temp_X2 = X_1d;
            
            cuboidUnitLabels[i].setFont(Settings.STANDARD_FONT);
			cuboidUnitLabels[i].setBounds(temp_X2, temp_Y2, LABEL_WIDTH, ELEMENT_HEIGHT);
			cuboidPanel.add(cuboidUnitLabels[i]);

            temp_X2 = X_1a;
            temp_Y2 = temp_Y2 + ELEMENT_HEIGHT + Y_SPACE;
        }
        // 75 + 20 puts the material box at 95.
        temp_Y2 = temp_Y2 + ELEMENT_HEIGHT + Y_SPACE;
        
        cuboidMaterialSelectBoxLabel.setFont(Settings.STANDARD_FONT);
        cuboidMaterialSelectBoxLabel.setBounds(temp_X2, temp_Y2, LABEL_WIDTH, ELEMENT_HEIGHT);
		cuboidPanel.add(cuboidMaterialSelectBoxLabel);
        temp_X2 = X_1c;
        
        cuboidMaterialSelectBox.setFont(Settings.STANDARD_FONT);
		cuboidMaterialSelectBox.setBounds(temp_X2, temp_Y2, FIELD_WIDTH, ELEMENT_HEIGHT);
        cuboidMaterialSelectBox.addActionListener(inputListener);
		cuboidPanel.add(cuboidMaterialSelectBox);
        temp_X2 = X_1a;
        temp_Y2 = temp_Y2 + ELEMENT_HEIGHT + Y_SPACE;
		temp_Y2 = temp_Y2 + ELEMENT_HEIGHT + Y_SPACE;
		
        cuboidNameLabels[cuboidNameLabels.length - 1].setFont(Settings.STANDARD_FONT);
        cuboidNameLabels[cuboidNameLabels.length - 1].setBounds(temp_X2, temp_Y2, LABEL_WIDTH, ELEMENT_HEIGHT);
		cuboidPanel.add(cuboidNameLabels[cuboidNameLabels.length - 1]);
        temp_X2 = X_1c;
        
        cuboidInputFields[cuboidNameLabels.length - 1].setFont(Settings.STANDARD_FONT);
		cuboidInputFields[cuboidNameLabels.length - 1].setBounds(temp_X2, temp_Y2, FIELD_WIDTH, ELEMENT_HEIGHT);
		cuboidInputFields[cuboidNameLabels.length - 1].setHorizontalAlignment(JTextField.RIGHT);
		cuboidInputFields[cuboidNameLabels.length - 1].setText(Settings.formatDouble_8(0, language.getActIntValue()));
		cuboidInputFields[cuboidNameLabels.length - 1].addActionListener(inputListener);
		cuboidInputFields[cuboidNameLabels.length - 1].addFocusListener(inputListener);
		cuboidPanel.add(cuboidInputFields[cuboidNameLabels.length - 1]);
        temp_X2 = X_1d;
        
        cuboidUnitLabels[cuboidNameLabels.length - 1].setFont(Settings.STANDARD_FONT);
		cuboidUnitLabels[cuboidNameLabels.length - 1].setBounds(temp_X2, temp_Y2, LABEL_WIDTH, ELEMENT_HEIGHT);
		cuboidPanel.add(cuboidUnitLabels[cuboidNameLabels.length - 1]);
  
  		// Rotation block at the fixed y = 210.
  		temp_Y2 = Y_ROT;
  		// 2. Ausrichtungsauswahlfelder
	    temp_X2 = X_LEFT;
	    
        cuboidRotAxisNameLabel.setFont(Settings.STANDARD_FONT);
        cuboidRotAxisNameLabel.setBounds(temp_X2, temp_Y2, ROT_LABEL_WIDTH, ELEMENT_HEIGHT);
		cuboidPanel.add(cuboidRotAxisNameLabel);
		
	    // RadioButtonGroup für die Ausrichtungsachse
	    temp_CuboidButtonGroup = new ButtonGroup();
		for (int i = 0 ; i < cuboidRotAxisRadioButtons.length ; i++){
			if (i%2 == 0)   temp_X2 = X_1b;
			else 			temp_X2 = X_1c;
			
			temp_CuboidButtonGroup.add(cuboidRotAxisRadioButtons[i]);
			cuboidRotAxisRadioButtons[i].setFont(Settings.STANDARD_FONT);
			cuboidRotAxisRadioButtons[i].setBounds(temp_X2, temp_Y2, ROT_BUTTON_WIDTH, ELEMENT_HEIGHT);
			cuboidRotAxisRadioButtons[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			cuboidRotAxisRadioButtons[i].addActionListener(inputListener);
			cuboidPanel.add(cuboidRotAxisRadioButtons[i]);
			
	    	if (i%2 != 0){
	    		temp_Y2 = temp_Y2 + ELEMENT_HEIGHT + Y_SPACE;
	    	}
		}
		cuboidRotAxisRadioButtons[0].setSelected(true);
	
		temp_Y2 = temp_Y2 + ELEMENT_HEIGHT + Y_SPACE;
		for (int i = 0 ; i < cuboidRotAxisNameLabels.length ; i++){
			temp_X2 = X_1b;
			
			cuboidRotAxisNameLabels[i].setFont(Settings.STANDARD_FONT);
    		cuboidRotAxisNameLabels[i].setBounds(X_LEFT, temp_Y2, ROT_LABEL_WIDTH, ELEMENT_HEIGHT);
			cuboidPanel.add(cuboidRotAxisNameLabels[i]);
    		
    		cuboidRotAxisInputFields[i].setFont(Settings.STANDARD_FONT);
    		cuboidRotAxisInputFields[i].setBounds(temp_X2, temp_Y2, FIELD_WIDTH, ELEMENT_HEIGHT);
			cuboidRotAxisInputFields[i].setHorizontalAlignment(JTextField.RIGHT);
			cuboidRotAxisInputFields[i].setText(Settings.formatDouble_8(0, language.getActIntValue()));
			cuboidRotAxisInputFields[i].addActionListener(inputListener);
			cuboidRotAxisInputFields[i].addFocusListener(inputListener);
			cuboidPanel.add(cuboidRotAxisInputFields[i]);

			temp_X2 = temp_X2 + FIELD_WIDTH + X_SPACE;
    		cuboidRotAxisUnitLabels[i].setFont(Settings.STANDARD_FONT);
			cuboidRotAxisUnitLabels[i].setBounds(temp_X2, temp_Y2, LABEL_WIDTH, ELEMENT_HEIGHT);
			cuboidPanel.add(cuboidRotAxisUnitLabels[i]);
    		
    		temp_Y2 = temp_Y2 + ELEMENT_HEIGHT + Y_SPACE;
		}
		// Locked at start like the other tabs' angle fields.
		cuboidRotAxisInputFields[0].setEditable(false);
		cuboidRotAxisInputFields[1].setEditable(false);
		cuboidRotAxisInputFields[0].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		cuboidRotAxisInputFields[1].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

		// 4. Ergebnisfelder
	    temp_X2 = X_1b;   // Hilfsvariable für x-Position
    
        temp_Y2 = Y_RESULT;
	    for (int i = 0 ; i < cuboidResultNameLabels.length ; i++){
	    	if (i == 0)   temp_X2 = X_1b;
	    	else 		temp_X2 = X_1c;

    		temp_Y2 = Y_RESULT;
    		
    		cuboidResultNameLabels[i].setFont(Settings.STANDARD_FONT);
    		cuboidResultNameLabels[i].setBounds(temp_X2, temp_Y2, 2*LABEL_WIDTH, ELEMENT_HEIGHT);
			cuboidPanel.add(cuboidResultNameLabels[i]);
    		temp_Y2 = temp_Y2 + ELEMENT_HEIGHT + Y_SPACE;
    		
	    	cuboidResultFields[i].setFont(Settings.STANDARD_FONT);
			cuboidResultFields[i].setBounds(temp_X2, temp_Y2, FIELD_WIDTH, ELEMENT_HEIGHT);
			cuboidResultFields[i].setHorizontalAlignment(JTextField.RIGHT);
			cuboidResultFields[i].setText(Settings.formatDouble_8(0, language.getActIntValue()));
			cuboidResultFields[i].setEditable(false);
			cuboidResultFields[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			cuboidPanel.add(cuboidResultFields[i]);
			temp_X2 = temp_X2 + FIELD_WIDTH + X_SPACE;

			cuboidResultUnitLabels[i].setFont(Settings.STANDARD_FONT);
			cuboidResultUnitLabels[i].setBounds(temp_X2, temp_Y2, LABEL_WIDTH, ELEMENT_HEIGHT);
			cuboidPanel.add(cuboidResultUnitLabels[i]);
	    }
    	temp_X2 = X_LEFT;
		for (int i = 0 ; i < cuboidResultTakeOverButtons.length ; i++){
	    	cuboidResultTakeOverButtons[i].setFont(Settings.STANDARD_FONT);
			cuboidResultTakeOverButtons[i].setBounds(temp_X2, temp_Y2, BUTTON_WIDTH, BUTTON_HEIGHT);
			cuboidResultTakeOverButtons[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			cuboidResultTakeOverButtons[i].addActionListener(inputListener);
			cuboidPanel.add(cuboidResultTakeOverButtons[i]);
			temp_X2 = temp_X2 + BUTTON_WIDTH + X_SPACE;
		}
	// Panel an Tab anhängen
		jTabPaneElements.addTab("", cuboidPanel);

	// Panel für die Kugel
  		spherePanel.setBounds(0, 0, TAB_PANE_WIDTH, TAB_PANE_HEIGHT);
  		spherePanel.setLayout(null);
  		spherePanel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
  		// 1. Eingabefelder
        spherePict.setImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource(SPHERE_PICT_NAME)));
        spherePictLabel.setBounds(X_LEFT, Y_PICT, PICT_WIDTH, PICT_HEIGHT);
		spherePanel.add(spherePictLabel);
		
        // Sphere cursor starts at x 250, y 15.
        temp_X3 = X_1a;
        temp_Y3 = Y_1;
        
        // Ri and Ra at y 15 and 35, then two blank rows as for the cone so the material box is at
        // 95.
        for (int i = 0 ; i < sphereNameLabels.length - 1 ; i++){
            sphereNameLabels[i].setFont(Settings.STANDARD_FONT);
            sphereNameLabels[i].setBounds(temp_X3, temp_Y3, LABEL_WIDTH, ELEMENT_HEIGHT);
			spherePanel.add(sphereNameLabels[i]);
            temp_X3 = X_1c;
            
            sphereInputFields[i].setFont(Settings.STANDARD_FONT);
			sphereInputFields[i].setBounds(temp_X3, temp_Y3, FIELD_WIDTH, ELEMENT_HEIGHT);
			sphereInputFields[i].setHorizontalAlignment(JTextField.RIGHT);
			sphereInputFields[i].setText(Settings.formatDouble_8(0, language.getActIntValue()));
			sphereInputFields[i].addActionListener(inputListener);
			sphereInputFields[i].addFocusListener(inputListener);
			spherePanel.add(sphereInputFields[i]);
            temp_X3 = X_1d;
            
            sphereUnitLabels[i].setFont(Settings.STANDARD_FONT);
			sphereUnitLabels[i].setBounds(temp_X3, temp_Y3, LABEL_WIDTH, ELEMENT_HEIGHT);
			spherePanel.add(sphereUnitLabels[i]);

            temp_X3 = X_1a;
            temp_Y3 = temp_Y3 + ELEMENT_HEIGHT + Y_SPACE;
        }
        temp_Y3 = temp_Y3 + ELEMENT_HEIGHT + Y_SPACE;
        temp_Y3 = temp_Y3 + ELEMENT_HEIGHT + Y_SPACE;
        
        sphereMaterialSelectBoxLabel.setFont(Settings.STANDARD_FONT);
        sphereMaterialSelectBoxLabel.setBounds(temp_X3, temp_Y3, LABEL_WIDTH, ELEMENT_HEIGHT);
		spherePanel.add(sphereMaterialSelectBoxLabel);
        temp_X3 = X_1c;
        
        sphereMaterialSelectBox.setFont(Settings.STANDARD_FONT);
		sphereMaterialSelectBox.setBounds(temp_X3, temp_Y3, FIELD_WIDTH, ELEMENT_HEIGHT);
        sphereMaterialSelectBox.addActionListener(inputListener);
		spherePanel.add(sphereMaterialSelectBox);
        temp_X3 = X_1a;
        temp_Y3 = temp_Y3 + ELEMENT_HEIGHT + Y_SPACE;
		temp_Y3 = temp_Y3 + ELEMENT_HEIGHT + Y_SPACE;
		
        sphereNameLabels[sphereNameLabels.length - 1].setFont(Settings.STANDARD_FONT);
        sphereNameLabels[sphereNameLabels.length - 1].setBounds(temp_X3, temp_Y3, LABEL_WIDTH, ELEMENT_HEIGHT);
		spherePanel.add(sphereNameLabels[sphereNameLabels.length - 1]);
        temp_X3 = X_1c;
        
        sphereInputFields[sphereNameLabels.length - 1].setFont(Settings.STANDARD_FONT);
		sphereInputFields[sphereNameLabels.length - 1].setBounds(temp_X3, temp_Y3, FIELD_WIDTH, ELEMENT_HEIGHT);
		sphereInputFields[sphereNameLabels.length - 1].setHorizontalAlignment(JTextField.RIGHT);
		sphereInputFields[sphereNameLabels.length - 1].setText(Settings.formatDouble_8(0, language.getActIntValue()));
		sphereInputFields[sphereNameLabels.length - 1].addActionListener(inputListener);
		sphereInputFields[sphereNameLabels.length - 1].addFocusListener(inputListener);
		spherePanel.add(sphereInputFields[sphereNameLabels.length - 1]);
        temp_X3 = X_1d;
        
        sphereUnitLabels[sphereNameLabels.length - 1].setFont(Settings.STANDARD_FONT);
		sphereUnitLabels[sphereNameLabels.length - 1].setBounds(temp_X3, temp_Y3, LABEL_WIDTH, ELEMENT_HEIGHT);
		spherePanel.add(sphereUnitLabels[sphereNameLabels.length - 1]);
  
  		// 2. Ausrichtungsauswahlfelder
        temp_X3 = X_LEFT;
        // Rotation block at the fixed y = 210.
        temp_Y3 = Y_ROT;
        
        sphereRotAxisNameLabel.setFont(Settings.STANDARD_FONT);
        sphereRotAxisNameLabel.setBounds(temp_X3, temp_Y3, ROT_LABEL_WIDTH, ELEMENT_HEIGHT);
		spherePanel.add(sphereRotAxisNameLabel);
		
	    // RadioButtonGroup für die Ausrichtungsachse
	    temp_SphereButtonGroup = new ButtonGroup();
		for (int i = 0 ; i < sphereRotAxisRadioButtons.length ; i++){
			if (i%2 == 0)   temp_X3 = X_1b;
			else 			temp_X3 = X_1c;

			temp_SphereButtonGroup.add(sphereRotAxisRadioButtons[i]);
			sphereRotAxisRadioButtons[i].setFont(Settings.STANDARD_FONT);
			sphereRotAxisRadioButtons[i].setBounds(temp_X3, temp_Y3, ROT_BUTTON_WIDTH, ELEMENT_HEIGHT);
			sphereRotAxisRadioButtons[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			sphereRotAxisRadioButtons[i].addActionListener(inputListener);
			spherePanel.add(sphereRotAxisRadioButtons[i]);
			
	    	if (i%2 != 0){
	    		temp_Y3 = temp_Y3 + ELEMENT_HEIGHT + Y_SPACE;
	    	}
		}
		sphereRotAxisRadioButtons[0].setSelected(true);
	
		temp_Y3 = temp_Y3 + ELEMENT_HEIGHT + Y_SPACE;
		for (int i = 0 ; i < sphereRotAxisNameLabels.length ; i++){
			temp_X3 = X_1b;
			
			sphereRotAxisNameLabels[i].setFont(Settings.STANDARD_FONT);
    		sphereRotAxisNameLabels[i].setBounds(X_LEFT, temp_Y3, ROT_LABEL_WIDTH, ELEMENT_HEIGHT);
			spherePanel.add(sphereRotAxisNameLabels[i]);
    		
    		sphereRotAxisInputFields[i].setFont(Settings.STANDARD_FONT);
    		sphereRotAxisInputFields[i].setBounds(temp_X3, temp_Y3, FIELD_WIDTH, ELEMENT_HEIGHT);
			sphereRotAxisInputFields[i].setHorizontalAlignment(JTextField.RIGHT);
			sphereRotAxisInputFields[i].setText(Settings.formatDouble_8(0, language.getActIntValue()));
			sphereRotAxisInputFields[i].addActionListener(inputListener);
			sphereRotAxisInputFields[i].addFocusListener(inputListener);
			spherePanel.add(sphereRotAxisInputFields[i]);

			temp_X3 = temp_X3 + FIELD_WIDTH + X_SPACE;
    		sphereRotAxisUnitLabels[i].setFont(Settings.STANDARD_FONT);
			sphereRotAxisUnitLabels[i].setBounds(temp_X3, temp_Y3, LABEL_WIDTH, ELEMENT_HEIGHT);
			spherePanel.add(sphereRotAxisUnitLabels[i]);
    		
    		temp_Y3 = temp_Y3 + ELEMENT_HEIGHT + Y_SPACE;
		}
		// Locked at start like the other tabs' angle fields.
		sphereRotAxisInputFields[0].setEditable(false);
		sphereRotAxisInputFields[1].setEditable(false);
		sphereRotAxisInputFields[0].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		sphereRotAxisInputFields[1].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
  
		// 4. Ergebnisfelder
	    temp_X3 = X_1b;   // Hilfsvariable für x-Position
    
        temp_Y3 = Y_RESULT;
	    for (int i = 0 ; i < sphereResultNameLabels.length ; i++){
	    	if (i == 0)   temp_X3 = X_1b;
	    	else 		temp_X3 = X_1c;

    		temp_Y3 = Y_RESULT;
    		
    		sphereResultNameLabels[i].setFont(Settings.STANDARD_FONT);
    		sphereResultNameLabels[i].setBounds(temp_X3, temp_Y3, 2*LABEL_WIDTH, ELEMENT_HEIGHT);
			spherePanel.add(sphereResultNameLabels[i]);
    		temp_Y3 = temp_Y3 + ELEMENT_HEIGHT + Y_SPACE;
    		
	    	sphereResultFields[i].setFont(Settings.STANDARD_FONT);
			sphereResultFields[i].setBounds(temp_X3, temp_Y3, FIELD_WIDTH, ELEMENT_HEIGHT);
			sphereResultFields[i].setHorizontalAlignment(JTextField.RIGHT);
			sphereResultFields[i].setText(Settings.formatDouble_8(0, language.getActIntValue()));
			sphereResultFields[i].setEditable(false);
			sphereResultFields[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			spherePanel.add(sphereResultFields[i]);
			temp_X3 = temp_X3 + FIELD_WIDTH + X_SPACE;

			sphereResultUnitLabels[i].setFont(Settings.STANDARD_FONT);
			sphereResultUnitLabels[i].setBounds(temp_X3, temp_Y3, LABEL_WIDTH, ELEMENT_HEIGHT);
			spherePanel.add(sphereResultUnitLabels[i]);
	    }
    	temp_X3 = X_LEFT;
		for (int i = 0 ; i < sphereResultTakeOverButtons.length ; i++){
	    	sphereResultTakeOverButtons[i].setFont(Settings.STANDARD_FONT);
			sphereResultTakeOverButtons[i].setBounds(temp_X3, temp_Y3, BUTTON_WIDTH, BUTTON_HEIGHT);
			sphereResultTakeOverButtons[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			sphereResultTakeOverButtons[i].addActionListener(inputListener);
			spherePanel.add(sphereResultTakeOverButtons[i]);
			temp_X3 = temp_X3 + BUTTON_WIDTH + X_SPACE;
		}
  	// Panel an Tab anhängen
        jTabPaneElements.addTab("", spherePanel);

	// Rest der Komponenten
		this.add(jTabPaneElements);
  
  	// Hauptfeld erzeugen und anhängen
  		resultScrollPane.setBounds(0, TAB_PANE_HEIGHT, RESULT_PANEL_WIDTH, RESULT_PANEL_HEIGHT);
    	this.add(resultScrollPane);
  	// Unterpanel erzeugen
  		resultPanel.setLayout(null);
 		// Starting scroll extent; reworkResultPanel grows it when the rows need more room.
 		resultPanel.setPreferredSize(new Dimension(RESULT_PANEL_WIDTH, RESULT_PANEL_HEIGHT));
    	resultPanel.setBackground(Settings.SELECTED_COMPONENT_COLOR);
	// Elemente des Unterpanels anbringen
		resultDeleteButton.addActionListener(inputListener);
		// Lays out the empty row list and the zero totals before the panel is put into the
		// viewport.
		reworkResultPanel();
		
  		resultScrollPane.setViewportView(resultPanel);

 		this.setBounds(X_0, Y_0, FRAME_WIDTH, FRAME_HEIGHT);
		this.setVisible(true);
		// Fills every caption, tab title and material list in the current language; setLanguage
		// calls it again for later language changes.
		initGUIText();
	}

//********************************************************************************************************************
/**
* Sets names to user interface elements (labels, buttons, ...)
*/	
	private void initGUIText(){
	// frame
		this.setTitle(INERTIA_CALC_TITLE[language.getActIntValue()]);		
		// Caption of the sum line in resultPanel.
		resultLabel.setText(RESULT_LABEL_TEXT[language.getActIntValue()]);
		// SubElement rows copy this text at creation and in setLanguage, so it must be set before
		// rows are built or relabelled.
		resultDeleteButton.setText(RESULT_DELETE_BUTTON_TEXT[language.getActIntValue()]);		
	// jTabPane
		jTabPaneElements.setTitleAt(0, TAB_TITLE_TEXTS[language.getActIntValue()][0]);
		for (int i = 0 ; i < cylinderNameLabels.length ; i++){
			cylinderNameLabels[i].setText(CYLINDER_LABELS_TEXTS[language.getActIntValue()][i]);
		}
		for (int i = 0 ; i < cylinderRotAxisNameLabels.length ; i++){
			cylinderRotAxisNameLabels[i].setText(ROT_AXIS_NAME_LABELS_TEXT[language.getActIntValue()][i]);
		}
		cylinderRotAxisNameLabel.setText(ROT_AXIS_TEXT[language.getActIntValue()]);
		for (int i = 0 ; i < cylinderRotAxisRadioButtons.length ; i++){
			cylinderRotAxisRadioButtons[i].setText(ROT_AXIS_RADIO_BUTTONS_TEXT[language.getActIntValue()][i]);
		}
  	// Materialauswahlbox
  		// ActionListener temporär entfernen
  		cylinderMaterialSelectBox.removeActionListener(inputListener);
  		// The saved index stays valid across languages because both MATERIAL_NAMES rows have the
  		// same length and order.
  		int temp_SelectedIndex = cylinderMaterialSelectBox.getSelectedIndex();
  		cylinderMaterialSelectBox.removeAllItems();
  		// The count comes from the German row and is used for both languages, so the English row
  		// must have at least as many entries.
  		for (int i = 0 ; i < MATERIAL_NAMES[0].length ; i++){
  			cylinderMaterialSelectBox.addItem(MATERIAL_NAMES[language.getActIntValue()][i]);
  		}
  		cylinderMaterialSelectBox.setSelectedIndex(temp_SelectedIndex);
  		// ActionListener zurückholen
  		cylinderMaterialSelectBox.addActionListener(inputListener);
		
	// jTabPane
		jTabPaneElements.setTitleAt(1, TAB_TITLE_TEXTS[language.getActIntValue()][1]);
		for (int i = 0 ; i < coneNameLabels.length ; i++){
			coneNameLabels[i].setText(CONE_LABELS_TEXTS[language.getActIntValue()][i]);
		}
		for (int i = 0 ; i < coneRotAxisNameLabels.length ; i++){
			coneRotAxisNameLabels[i].setText(ROT_AXIS_NAME_LABELS_TEXT[language.getActIntValue()][i]);
		}
		// The cylinder's result headings are set in this cone block; the cylinder block above does
		// not set them.
		for (int i = 0 ; i < cylinderResultNameLabels.length ; i++){
			cylinderResultNameLabels[i].setText(RESULT_NAME_LABELS_TEXT[language.getActIntValue()][i]);
		}
		coneRotAxisNameLabel.setText(ROT_AXIS_TEXT[language.getActIntValue()]);
		for (int i = 0 ; i < coneRotAxisRadioButtons.length ; i++){
			coneRotAxisRadioButtons[i].setText(ROT_AXIS_RADIO_BUTTONS_TEXT[language.getActIntValue()][i]);
		}
		for (int i = 0 ; i < coneResultNameLabels.length ; i++){
			coneResultNameLabels[i].setText(RESULT_NAME_LABELS_TEXT[language.getActIntValue()][i]);
		}
  	// Materialauswahlbox
  		// ActionListener temporär entfernen
  		coneMaterialSelectBox.removeActionListener(inputListener);
  		// Same save, rebuild and restore of the chosen index as for the cylinder box.
  		temp_SelectedIndex = coneMaterialSelectBox.getSelectedIndex();
  		coneMaterialSelectBox.removeAllItems();
  		for (int i = 0 ; i < MATERIAL_NAMES[0].length ; i++){
  			coneMaterialSelectBox.addItem(MATERIAL_NAMES[language.getActIntValue()][i]);
  		}
  		coneMaterialSelectBox.setSelectedIndex(temp_SelectedIndex);
  		// ActionListener zurückholen
  		coneMaterialSelectBox.addActionListener(inputListener);
		
	// jTabPane
		jTabPaneElements.setTitleAt(2, TAB_TITLE_TEXTS[language.getActIntValue()][2]);
		for (int i = 0 ; i < cuboidNameLabels.length ; i++){
			cuboidNameLabels[i].setText(CUBOID_LABELS_TEXTS[language.getActIntValue()][i]);
		}
		for (int i = 0 ; i < cuboidRotAxisNameLabels.length ; i++){
			cuboidRotAxisNameLabels[i].setText(ROT_AXIS_NAME_LABELS_TEXT[language.getActIntValue()][i]);
		}
		for (int i = 0 ; i < cuboidResultNameLabels.length ; i++){
			cuboidResultNameLabels[i].setText(RESULT_NAME_LABELS_TEXT[language.getActIntValue()][i]);
		}
		cuboidRotAxisNameLabel.setText(ROT_AXIS_TEXT[language.getActIntValue()]);
		for (int i = 0 ; i < cuboidRotAxisRadioButtons.length ; i++){
			cuboidRotAxisRadioButtons[i].setText(ROT_AXIS_RADIO_BUTTONS_TEXT[language.getActIntValue()][i]);
		}
  	// Materialauswahlbox
  		// ActionListener temporär entfernen
  		cuboidMaterialSelectBox.removeActionListener(inputListener);
  		// Same save, rebuild and restore of the chosen index for the cuboid box.
  		temp_SelectedIndex = cuboidMaterialSelectBox.getSelectedIndex();
  		cuboidMaterialSelectBox.removeAllItems();
  		for (int i = 0 ; i < MATERIAL_NAMES[0].length ; i++){
  			cuboidMaterialSelectBox.addItem(MATERIAL_NAMES[language.getActIntValue()][i]);
  		}
  		cuboidMaterialSelectBox.setSelectedIndex(temp_SelectedIndex);
  		// ActionListener zurückholen
  		cuboidMaterialSelectBox.addActionListener(inputListener);
		
	// jTabPane
		jTabPaneElements.setTitleAt(3, TAB_TITLE_TEXTS[language.getActIntValue()][3]);
		for (int i = 0 ; i < sphereNameLabels.length ; i++){
			sphereNameLabels[i].setText(SPHERE_LABELS_TEXTS[language.getActIntValue()][i]);
		}
		for (int i = 0 ; i < sphereRotAxisNameLabels.length ; i++){
			sphereRotAxisNameLabels[i].setText(ROT_AXIS_NAME_LABELS_TEXT[language.getActIntValue()][i]);
		}
		for (int i = 0 ; i < sphereResultNameLabels.length ; i++){
			sphereResultNameLabels[i].setText(RESULT_NAME_LABELS_TEXT[language.getActIntValue()][i]);
		}
		sphereRotAxisNameLabel.setText(ROT_AXIS_TEXT[language.getActIntValue()]);
		for (int i = 0 ; i < sphereRotAxisRadioButtons.length ; i++){
			sphereRotAxisRadioButtons[i].setText(ROT_AXIS_RADIO_BUTTONS_TEXT[language.getActIntValue()][i]);
		}
  	// Materialauswahlbox
  		// ActionListener temporär entfernen
  		sphereMaterialSelectBox.removeActionListener(inputListener);
  		// Same save, rebuild and restore of the chosen index for the sphere box.
  		temp_SelectedIndex = sphereMaterialSelectBox.getSelectedIndex();
  		sphereMaterialSelectBox.removeAllItems();
  		for (int i = 0 ; i < MATERIAL_NAMES[0].length ; i++){
  			sphereMaterialSelectBox.addItem(MATERIAL_NAMES[language.getActIntValue()][i]);
  		}
  		sphereMaterialSelectBox.setSelectedIndex(temp_SelectedIndex);
  		// ActionListener zurückholen
  		sphereMaterialSelectBox.addActionListener(inputListener);
		
	}

//********************************************************************************************************************
/**
* Call method in case of unit changes.
*/	
	public void reworkValueFieldsWithUnit(){
		// Only the display changes: each set*InputFields divides the stored values by the now
		// active divisors, so shown numbers change while the Parameters stay as they are. Example:
		// a stored 0.25 shows as 250 with a divisor of 0.001.
		setCylinderInputFields();
		setConeInputFields();
		setCuboidInputFields();
		setSphereInputFields();
		// Rebuilds the rows and sum line so the totals are shown with the new divisors as well.
		reworkResultPanel();
	}

//********************************************************************************************************************
/**
* Sums up inertia and mass values.<br>
* SubElements are added for the summing and to show each 
*/	
	public void reworkResultPanel(){
		// All children are removed and re-added on each call, which is how deleted rows vanish and
		// new ones appear; the components themselves live on in the fields and in subElementList.
		resultPanel.removeAll();
		int temp_X 			= 0;
		int temp_Y 			= 0;
		
		temp_X = 20;
	// Subelemente positionieren
	    temp_X = 0;
	    temp_Y = Y_1;
	    // Rows start at y 15 and step 22 pixels, full panel width, in list order.
	    for (int i = 0 ; i < subElementList.size() ; i++){
	    	SubElement temp_SubElement = subElementList.get(i);
	     	temp_SubElement.setBounds(temp_X, temp_Y, RESULT_PANEL_WIDTH, SUB_ELEMENT_HEIGHT);
	     	resultPanel.add(subElementList.get(i));
	     	temp_Y = temp_Y + SUB_ELEMENT_HEIGHT + Y_SPACE;
	    }
	// Ergebnisfeld positionieren
	    temp_X = 20;
	    // One blank row under the last entry: with n rows the sum line lands at 37 + 22n, for
	    // example 81 with two rows.
	    temp_Y = temp_Y + SUB_ELEMENT_HEIGHT + Y_SPACE;

 		resultLabel.setFont(Settings.STANDARD_FONT);
		resultLabel.setBounds(temp_X, temp_Y, LABEL_WIDTH, ELEMENT_HEIGHT);
		resultLabel.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		resultPanel.add(resultLabel);

		// Totals are shown divided by the active divisor, like every other number field.
		resultFields[0].setText(Settings.formatDouble_8(inertia.getActValue() / resultUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
		// A negative total, possible after '-' rows, is shown in red: a row of +2 and a row of -3
		// give -1 in red; zero and above stay black.
		if (inertia.getActValue() < 0){
			resultFields[0].setForeground(Color.RED);
		}else{
			resultFields[0].setForeground(Color.BLACK);
		}
		resultFields[1].setText(Settings.formatDouble_8(mass.getActValue() / resultUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
		if (mass.getActValue() < 0){
			resultFields[1].setForeground(Color.RED);
		}else{
			resultFields[1].setForeground(Color.BLACK);
		}
		
		for (int i = 0 ; i < resultFields.length ; i++){
			// Inertia at x 200 and mass at x 320, the same x positions each SubElement uses, so
			// the totals line up under the rows.
			if (i == 0)   temp_X = 200;
			else 		temp_X = 320;
			
			resultFields[i].setFont(Settings.STANDARD_FONT);
			resultFields[i].setBounds(temp_X, temp_Y, FIELD_WIDTH, ELEMENT_HEIGHT);
			resultFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
			resultFields[i].setHorizontalAlignment(JTextField.RIGHT);
			resultFields[i].setEditable(false);
			resultPanel.add(resultFields[i]);
			temp_X = temp_X + FIELD_WIDTH + X_SPACE;
	
			resultUnitLabels[i].setFont(Settings.STANDARD_FONT);
			resultUnitLabels[i].setBounds(temp_X, temp_Y, LABEL_WIDTH, ELEMENT_HEIGHT);
			resultUnitLabels[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
			resultPanel.add(resultUnitLabels[i]);
		}
	    temp_X = 20;
	    // The common delete button sits one row under the sum line.
	    temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
	// Lösch-Button
    	resultDeleteButton.setFont(Settings.STANDARD_FONT);
		resultDeleteButton.setBounds(temp_X, temp_Y, 100, ELEMENT_HEIGHT);
		resultDeleteButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		resultPanel.add(resultDeleteButton);

	    temp_X = 20;
	    temp_Y = Y_1 + SUB_ELEMENT_HEIGHT;

   		// Height grows with the rows as (5 + n) * 22 but never below 250: with 6 rows that is 242,
   		// so 250 stays; with 7 rows it is 264 and the pane can scroll.
   		resultPanel.setPreferredSize(new Dimension(RESULT_PANEL_WIDTH, Math.max(RESULT_PANEL_HEIGHT, 
   							(5 + subElementList.size())*(SUB_ELEMENT_HEIGHT + Y_SPACE))));
 		// setSize applies the new height at once; repaint then draws the rebuilt content.
 		resultPanel.setSize(resultPanel.getPreferredSize());
        resultPanel.repaint();
	}

//********************************************************************************************************************
/**
* Listener class for user inputs.<br>
* If inputs change, selected unit input field is updated, the intern values are updated and a calculation is performed.
*/	
 	
  	class InputListener implements ActionListener, FocusListener{
	/**
	* Method for ActionListener interface.<br>
  	* On selection of a new material in one of the jComboBoxes, the density is set to selected material.<br>
  	* On selection of rotation parallel to an axis, the angles are set to fixed to the corresponding values and cannot manually be changed.
  	* If one or more of the predefined elements are selected, the inertia and mass for the equivalent element is calculated and added to the list.
  	* If one result is deleted, it is substracted from the list. The summed inertia and mass is also calculated.
	* @param ape is the ActionEvent.
	*/			
		public void actionPerformed(ActionEvent ape){
	// Materialwahlbox ausgewählt: Dichte übernehmen
			if (ape.getSource() == cylinderMaterialSelectBox){
				// Only a real material copies a density: index 0 is the blank entry, and the item
				// count check skips an empty box. The density is stored as listed, then shown
				// divided by the field's divisor; the get*Values call at the end of this method
				// reads it back multiplied by the same divisor.
				if (cylinderMaterialSelectBox.getItemCount() > 0 && cylinderMaterialSelectBox.getSelectedIndex() > 0){
					cylinderDensity.setActValue(MATERIAL_DENSITIES[cylinderMaterialSelectBox.getSelectedIndex()]);
    				cylinderInputFields[cylinderNameLabels.length - 1].setText(Settings.formatDouble_8(cylinderDensity.getActValue() / 
    																		cylinderUnitLabels[cylinderNameLabels.length - 1].getActiveUnitDividor(), language.getActIntValue()));
    			}
    		// Eingabe der Dichte zurücksetzen, abhängig davon ob Material gewählt ist
    			if (cylinderMaterialSelectBox.getSelectedIndex() == 0){
    				cylinderInputFields[cylinderNameLabels.length - 1].setEditable(true);
    			}else{
    				cylinderInputFields[cylinderNameLabels.length - 1].setEditable(false);
    			}
	    		// Editable fields get BASIC_BACKGROUND_COLOR_1 and locked ones
	    		// BASIC_BACKGROUND_COLOR_2, the same rule used for the angle fields further down.
	    		if (cylinderInputFields[cylinderNameLabels.length - 1].isEditable()){
	    			cylinderInputFields[cylinderNameLabels.length - 1].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		    	}else{
		    		cylinderInputFields[cylinderNameLabels.length - 1].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		    	}
    		}
			// Same handling for the cone, whose density field is index 2.
			if (ape.getSource() == coneMaterialSelectBox){
				if (coneMaterialSelectBox.getItemCount() > 0 && coneMaterialSelectBox.getSelectedIndex() > 0){
					coneDensity.setActValue(MATERIAL_DENSITIES[coneMaterialSelectBox.getSelectedIndex()]);
    				coneInputFields[coneNameLabels.length - 1].setText(Settings.formatDouble_8(coneDensity.getActValue() / 
    																		coneUnitLabels[coneNameLabels.length - 1].getActiveUnitDividor(), language.getActIntValue()));
    			}
    		// Eingabe der Dichte zurücksetzen, abhängig davon ob Material gewählt ist
    			if (coneMaterialSelectBox.getSelectedIndex() == 0){
    				coneInputFields[coneNameLabels.length - 1].setEditable(true);
    			}else{
    				coneInputFields[coneNameLabels.length - 1].setEditable(false);
    			}
	    		if (coneInputFields[coneNameLabels.length - 1].isEditable()){
	    			coneInputFields[coneNameLabels.length - 1].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		    	}else{
		    		coneInputFields[coneNameLabels.length - 1].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		    	}
    		}
			// Same handling for the cuboid, whose density field is index 3.
			if (ape.getSource() == cuboidMaterialSelectBox){
				if (cuboidMaterialSelectBox.getItemCount() > 0 && cuboidMaterialSelectBox.getSelectedIndex() > 0){
					cuboidDensity.setActValue(MATERIAL_DENSITIES[cuboidMaterialSelectBox.getSelectedIndex()]);
    				cuboidInputFields[cuboidNameLabels.length - 1].setText(Settings.formatDouble_8(cuboidDensity.getActValue() / 
    																		cuboidUnitLabels[cuboidNameLabels.length - 1].getActiveUnitDividor(), language.getActIntValue()));
    			}
    		// Eingabe der Dichte zurücksetzen, abhängig davon ob Material gewählt ist
    			if (cuboidMaterialSelectBox.getSelectedIndex() == 0){
    				cuboidInputFields[cuboidNameLabels.length - 1].setEditable(true);
    			}else{
    				cuboidInputFields[cuboidNameLabels.length - 1].setEditable(false);
    			}
	    		if (cuboidInputFields[cuboidNameLabels.length - 1].isEditable()){
	    			cuboidInputFields[cuboidNameLabels.length - 1].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		    	}else{
		    		cuboidInputFields[cuboidNameLabels.length - 1].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		    	}
    		}
			// Same handling for the sphere, whose density field is index 2.
			if (ape.getSource() == sphereMaterialSelectBox){
				if (sphereMaterialSelectBox.getItemCount() > 0 && sphereMaterialSelectBox.getSelectedIndex() > 0){
					sphereDensity.setActValue(MATERIAL_DENSITIES[sphereMaterialSelectBox.getSelectedIndex()]);
    				sphereInputFields[sphereNameLabels.length - 1].setText(Settings.formatDouble_8(sphereDensity.getActValue() / 
    																		sphereUnitLabels[sphereNameLabels.length - 1].getActiveUnitDividor(), language.getActIntValue()));
    			}
    		// Eingabe der Dichte zurücksetzen, abhängig davon ob Material gewählt ist
    			if (sphereMaterialSelectBox.getSelectedIndex() == 0){
    				sphereInputFields[sphereNameLabels.length - 1].setEditable(true);
    			}else{
    				sphereInputFields[sphereNameLabels.length - 1].setEditable(false);
    			}
	    		if (sphereInputFields[sphereNameLabels.length - 1].isEditable()){
	    			sphereInputFields[sphereNameLabels.length - 1].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		    	}else{
		    		sphereInputFields[sphereNameLabels.length - 1].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		    	}
    		}
	// RadioButton zur x-Achse ausgewählt
			if (ape.getSource() == cylinderRotAxisRadioButtons[0]){
				// x-axis: alpha = beta = 0 gives the direction (1, 0, 0) in the calc methods. The
				// angles go into the fields as well as the Parameters, because the recalculation
				// at the end of this method reads them back from the field text.
				cylinderRotAxisAngle_alpha.setActValue(0.0);
				cylinderRotAxisAngle_beta.setActValue(0.0);
				cylinderRotAxisInputFields[0].setText(Settings.formatDouble_8(cylinderRotAxisAngle_alpha.getActValue(), language.getActIntValue()));
				cylinderRotAxisInputFields[1].setText(Settings.formatDouble_8(cylinderRotAxisAngle_beta.getActValue(), language.getActIntValue()));
				cylinderRotAxisInputFields[0].setEditable(false);
				cylinderRotAxisInputFields[1].setEditable(false);
			}
			if (ape.getSource() == coneRotAxisRadioButtons[0]){
				coneRotAxisAngle_alpha.setActValue(0.0);
				coneRotAxisAngle_beta.setActValue(0.0);
				coneRotAxisInputFields[0].setText(Settings.formatDouble_8(coneRotAxisAngle_alpha.getActValue(), language.getActIntValue()));
				coneRotAxisInputFields[1].setText(Settings.formatDouble_8(coneRotAxisAngle_beta.getActValue(), language.getActIntValue()));
				coneRotAxisInputFields[0].setEditable(false);
				coneRotAxisInputFields[1].setEditable(false);
			}
			if (ape.getSource() == cuboidRotAxisRadioButtons[0]){
				cuboidRotAxisAngle_alpha.setActValue(0.0);
				cuboidRotAxisAngle_beta.setActValue(0.0);
				cuboidRotAxisInputFields[0].setText(Settings.formatDouble_8(cuboidRotAxisAngle_alpha.getActValue(), language.getActIntValue()));
				cuboidRotAxisInputFields[1].setText(Settings.formatDouble_8(cuboidRotAxisAngle_beta.getActValue(), language.getActIntValue()));
				cuboidRotAxisInputFields[0].setEditable(false);
				cuboidRotAxisInputFields[1].setEditable(false);
			}
			if (ape.getSource() == sphereRotAxisRadioButtons[0]){
				sphereRotAxisAngle_alpha.setActValue(0.0);
				sphereRotAxisAngle_beta.setActValue(0.0);
				sphereRotAxisInputFields[0].setText(Settings.formatDouble_8(sphereRotAxisAngle_alpha.getActValue(), language.getActIntValue()));
				sphereRotAxisInputFields[1].setText(Settings.formatDouble_8(sphereRotAxisAngle_beta.getActValue(), language.getActIntValue()));
				sphereRotAxisInputFields[0].setEditable(false);
				sphereRotAxisInputFields[1].setEditable(false);
			}
	// RadioButton zur y-Achse ausgewählt
			if (ape.getSource() == cylinderRotAxisRadioButtons[1]){
				// y-axis: alpha = 90 and beta = 0 give cos 90 · cos 0 ≈ 0 and sin 90 · cos 0 = 1,
				// so the direction is (0, 1, 0).
				cylinderRotAxisAngle_alpha.setActValue(90.0);
				cylinderRotAxisAngle_beta.setActValue(0.0);
				cylinderRotAxisInputFields[0].setText(Settings.formatDouble_8(cylinderRotAxisAngle_alpha.getActValue(), language.getActIntValue()));
				cylinderRotAxisInputFields[1].setText(Settings.formatDouble_8(cylinderRotAxisAngle_beta.getActValue(), language.getActIntValue()));
				cylinderRotAxisInputFields[0].setEditable(false);
				cylinderRotAxisInputFields[1].setEditable(false);
			}
			if (ape.getSource() == coneRotAxisRadioButtons[1]){
				coneRotAxisAngle_alpha.setActValue(90.0);
				coneRotAxisAngle_beta.setActValue(0.0);
				coneRotAxisInputFields[0].setText(Settings.formatDouble_8(coneRotAxisAngle_alpha.getActValue(), language.getActIntValue()));
				coneRotAxisInputFields[1].setText(Settings.formatDouble_8(coneRotAxisAngle_beta.getActValue(), language.getActIntValue()));
				coneRotAxisInputFields[0].setEditable(false);
				coneRotAxisInputFields[1].setEditable(false);
			}
			if (ape.getSource() == cuboidRotAxisRadioButtons[1]){
				cuboidRotAxisAngle_alpha.setActValue(90.0);
				cuboidRotAxisAngle_beta.setActValue(0.0);
				cuboidRotAxisInputFields[0].setText(Settings.formatDouble_8(cuboidRotAxisAngle_alpha.getActValue(), language.getActIntValue()));
				cuboidRotAxisInputFields[1].setText(Settings.formatDouble_8(cuboidRotAxisAngle_beta.getActValue(), language.getActIntValue()));
				cuboidRotAxisInputFields[0].setEditable(false);
				cuboidRotAxisInputFields[1].setEditable(false);
			}
			if (ape.getSource() == sphereRotAxisRadioButtons[1]){
				sphereRotAxisAngle_alpha.setActValue(90.0);
				sphereRotAxisAngle_beta.setActValue(0.0);
				sphereRotAxisInputFields[0].setText(Settings.formatDouble_8(sphereRotAxisAngle_alpha.getActValue(), language.getActIntValue()));
				sphereRotAxisInputFields[1].setText(Settings.formatDouble_8(sphereRotAxisAngle_beta.getActValue(), language.getActIntValue()));
				sphereRotAxisInputFields[0].setEditable(false);
				sphereRotAxisInputFields[1].setEditable(false);
			}
	// RadioButton zu z-Achse ausgewählt
			if (ape.getSource() == cylinderRotAxisRadioButtons[2]){
				// z-axis: beta = 90 gives sin 90 = 1 for the z part and cos 90 ≈ 0 in both other
				// parts, so the direction is (0, 0, 1) up to rounding.
				cylinderRotAxisAngle_alpha.setActValue(0.0);
				cylinderRotAxisAngle_beta.setActValue(90.0);
				cylinderRotAxisInputFields[0].setText(Settings.formatDouble_8(cylinderRotAxisAngle_alpha.getActValue(), language.getActIntValue()));
				cylinderRotAxisInputFields[1].setText(Settings.formatDouble_8(cylinderRotAxisAngle_beta.getActValue(), language.getActIntValue()));
				cylinderRotAxisInputFields[0].setEditable(false);
				cylinderRotAxisInputFields[1].setEditable(false);
			}
			if (ape.getSource() == coneRotAxisRadioButtons[2]){
				coneRotAxisAngle_alpha.setActValue(0.0);
				coneRotAxisAngle_beta.setActValue(90.0);
				coneRotAxisInputFields[0].setText(Settings.formatDouble_8(coneRotAxisAngle_alpha.getActValue(), language.getActIntValue()));
				coneRotAxisInputFields[1].setText(Settings.formatDouble_8(coneRotAxisAngle_beta.getActValue(), language.getActIntValue()));
				coneRotAxisInputFields[0].setEditable(false);
				coneRotAxisInputFields[1].setEditable(false);
			}
			if (ape.getSource() == cuboidRotAxisRadioButtons[2]){
				cuboidRotAxisAngle_alpha.setActValue(0.0);
				cuboidRotAxisAngle_beta.setActValue(90.0);
				cuboidRotAxisInputFields[0].setText(Settings.formatDouble_8(cuboidRotAxisAngle_alpha.getActValue(), language.getActIntValue()));
				cuboidRotAxisInputFields[1].setText(Settings.formatDouble_8(cuboidRotAxisAngle_beta.getActValue(), language.getActIntValue()));
				cuboidRotAxisInputFields[0].setEditable(false);
				cuboidRotAxisInputFields[1].setEditable(false);
			}
			if (ape.getSource() == sphereRotAxisRadioButtons[2]){
				sphereRotAxisAngle_alpha.setActValue(0.0);
				sphereRotAxisAngle_beta.setActValue(90.0);
				sphereRotAxisInputFields[0].setText(Settings.formatDouble_8(sphereRotAxisAngle_alpha.getActValue(), language.getActIntValue()));
				sphereRotAxisInputFields[1].setText(Settings.formatDouble_8(sphereRotAxisAngle_beta.getActValue(), language.getActIntValue()));
				sphereRotAxisInputFields[0].setEditable(false);
				sphereRotAxisInputFields[1].setEditable(false);
			}
	// RadioButton Andere Achse ausgewählt
			if (ape.getSource() == cylinderRotAxisRadioButtons[3]){
				// Other axis only unlocks the two angle fields; the last angles stay until the
				// user types new ones.
				cylinderRotAxisInputFields[0].setEditable(true);
				cylinderRotAxisInputFields[1].setEditable(true);
			}
			if (ape.getSource() == coneRotAxisRadioButtons[3]){
				coneRotAxisInputFields[0].setEditable(true);
				coneRotAxisInputFields[1].setEditable(true);
			}
			if (ape.getSource() == cuboidRotAxisRadioButtons[3]){
				cuboidRotAxisInputFields[0].setEditable(true);
				cuboidRotAxisInputFields[1].setEditable(true);
			}
			if (ape.getSource() == sphereRotAxisRadioButtons[3]){
				sphereRotAxisInputFields[0].setEditable(true);
				sphereRotAxisInputFields[1].setEditable(true);
			}
  	// jeweiligen Achswinkeleingabenfelder editierbar?
  	// Hinerlegen der Eingabenfelder einfärben
	  		if (cylinderRotAxisInputFields[0].isEditable()){
		    	// Colours are refreshed for all four tabs on every action event, whichever control
		    	// fired, so each field's background follows its editable state.
		    	cylinderRotAxisInputFields[0].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		    }else{
			    cylinderRotAxisInputFields[0].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			}
	  		if (cylinderRotAxisInputFields[1].isEditable()){
		    	cylinderRotAxisInputFields[1].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		    }else{
			    cylinderRotAxisInputFields[1].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			}
	  		if (coneRotAxisInputFields[0].isEditable()){
		    	coneRotAxisInputFields[0].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		    }else{
			    coneRotAxisInputFields[0].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			}
	  		if (coneRotAxisInputFields[1].isEditable()){
		    	coneRotAxisInputFields[1].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		    }else{
			    coneRotAxisInputFields[1].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			}
	  		if (cuboidRotAxisInputFields[0].isEditable()){
		    	cuboidRotAxisInputFields[0].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		    }else{
			    cuboidRotAxisInputFields[0].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			}
	  		if (cuboidRotAxisInputFields[1].isEditable()){
		    	cuboidRotAxisInputFields[1].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		    }else{
			    cuboidRotAxisInputFields[1].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			}
	  		if (sphereRotAxisInputFields[0].isEditable()){
		    	sphereRotAxisInputFields[0].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		    }else{
			    sphereRotAxisInputFields[0].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			}
	  		if (sphereRotAxisInputFields[1].isEditable()){
		    	sphereRotAxisInputFields[1].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		    }else{
			    sphereRotAxisInputFields[1].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			}
	// Aufnahme ins Ergebnisfeld
			if (ape.getSource() == cylinderResultTakeOverButtons[0]){
				// Takes over the results stored by the most recent recalculation, which ran on an
				// earlier event or focus loss; the recalculation for this event runs only at the
				// end of the method.
				subElementList.add(new SubElement(cylinderInertia.getActValue(), cylinderMass.getActValue()));
			}
			if (ape.getSource() == coneResultTakeOverButtons[0]){
				subElementList.add(new SubElement(coneInertia.getActValue(), coneMass.getActValue()));
			}
			if (ape.getSource() == cuboidResultTakeOverButtons[0]){
				subElementList.add(new SubElement(cuboidInertia.getActValue(), cuboidMass.getActValue()));
			}
			if (ape.getSource() == sphereResultTakeOverButtons[0]){
				subElementList.add(new SubElement(sphereInertia.getActValue(), sphereMass.getActValue()));
			}
	// Abzug vom Ergebnisfeld
			if (ape.getSource() == cylinderResultTakeOverButtons[1]){
				// '-' stores the same values negated, so summing subtracts the shape: a 1.5 kg
				// cylinder enters as -1.5 kg.
				subElementList.add(new SubElement(-1*cylinderInertia.getActValue(), -1*cylinderMass.getActValue()));
			}
			if (ape.getSource() == coneResultTakeOverButtons[1]){
				subElementList.add(new SubElement(-1*coneInertia.getActValue(), -1*coneMass.getActValue()));
			}
			if (ape.getSource() == cuboidResultTakeOverButtons[1]){
				subElementList.add(new SubElement(-1*cuboidInertia.getActValue(), -1*cuboidMass.getActValue()));
			}
			if (ape.getSource() == sphereResultTakeOverButtons[1]){
				subElementList.add(new SubElement(-1*sphereInertia.getActValue(), -1*sphereMass.getActValue()));
			}
		// Löschen des Ergebnisfeldes
			if (ape.getSource() == resultDeleteButton){
				// Drops all rows; the recalculation below then rebuilds the totals from the empty
				// list.
				subElementList.clear();
			}
  			// Runs after every action event whatever its source: all four shapes are re-read from
  			// their fields and recomputed, the totals are summed and the result panel is rebuilt.
  			getCylinderValues();
  			getConeValues();
  			getCuboidValues();
  			getSphereValues();
  			calcValues();
  // Anzeige neu anpassen
    		reworkResultPanel();
	    }
	/**
	* Method for FocusListener interface.<br>
  	* On focus the whole input text field is selected.
	* @param fge is the FocusEvent.
	*/		
	    public void focusGained(FocusEvent fge){
			// The cast holds because the focus listener is only added to JTextFieldExtd fields;
			// adding it to another component type would throw ClassCastException here.
			JTextFieldExtd temp_SourceField = (JTextFieldExtd)fge.getSource();
			temp_SourceField.setText(temp_SourceField.getText());
			// Selecting the whole text lets a newly typed number replace the old one.
			temp_SourceField.selectAll();
		}
	/**
	* Method for FocusListener interface.<br>
  	* On loosing focus getCYlinderValues, getConeValues, getCuboidValues, getSphereValues, calcValues and reworkResultPanel methods are called.
	* @param fl is the FocusEvent.
	*/		
	    public void focusLost(FocusEvent fl){
  			// Leaving any field recomputes all shapes and the sum, so a typed value counts even
  			// without pressing Enter.
  			getCylinderValues();
  			getConeValues();
  			getCuboidValues();
  			getSphereValues();
  			calcValues();
  // Anzeige neu anpassen
    		reworkResultPanel();
	    }
	}
//********************************************************************************************************************
/**
* Calculus for the cylinder.
*/	
	private void getCylinderValues(){
  // Alle Werte auslesen
  		cylinderLength.setActValue(cylinderUnitLabels[0].getActiveUnitDividor()*
    							Settings.formatString(cylinderInputFields[0].getText(), language.getActIntValue()));
		// Each value is parsed in the current language's format, multiplied by its unit label's
		// divisor into the stored value, then written back formatted, so the field shows what was
		// stored. Example: divisor 0.001 and text 250 store 0.25 and show 250 again.
		cylinderInputFields[0].setText(Settings.formatDouble_8(cylinderLength.getActValue() / cylinderUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
  		cylinderInnerRadius.setActValue(cylinderUnitLabels[1].getActiveUnitDividor()*
    							Settings.formatString(cylinderInputFields[1].getText(), language.getActIntValue()));
		cylinderInputFields[1].setText(Settings.formatDouble_8(cylinderInnerRadius.getActValue() / cylinderUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
  		cylinderOuterRadius.setActValue(cylinderUnitLabels[2].getActiveUnitDividor()*
    							Settings.formatString(cylinderInputFields[2].getText(), language.getActIntValue()));
		cylinderInputFields[2].setText(Settings.formatDouble_8(cylinderOuterRadius.getActValue() / cylinderUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
		// The outer radius is raised to the inner one when smaller, so Ra² - Ri² cannot go
		// negative: Ri = 0.05 and Ra = 0.03 become Ra = 0.05, a tube of zero mass.
		if (cylinderOuterRadius.getActValue() < cylinderInnerRadius.getActValue()){
			cylinderOuterRadius.setActValue(cylinderInnerRadius.getActValue());
			cylinderInputFields[2].setText(Settings.formatDouble_8(cylinderOuterRadius.getActValue() / cylinderUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
		}
  		cylinderDensity.setActValue(cylinderUnitLabels[3].getActiveUnitDividor()*
    							Settings.formatString(cylinderInputFields[3].getText(), language.getActIntValue()));
		cylinderInputFields[3].setText(Settings.formatDouble_8(cylinderDensity.getActValue() / cylinderUnitLabels[3].getActiveUnitDividor(), language.getActIntValue()));
  		// The angles are read from the fields even while locked, which is how the values set by
  		// the radio buttons reach the calculation.
  		cylinderRotAxisAngle_alpha.setActValue(cylinderRotAxisUnitLabels[0].getActiveUnitDividor()*
    							Settings.formatString(cylinderRotAxisInputFields[0].getText(), language.getActIntValue()));
		cylinderRotAxisInputFields[0].setText(Settings.formatDouble_8(cylinderRotAxisAngle_alpha.getActValue() / cylinderRotAxisUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
  		cylinderRotAxisAngle_beta.setActValue(cylinderRotAxisUnitLabels[1].getActiveUnitDividor()*
    							Settings.formatString(cylinderRotAxisInputFields[1].getText(), language.getActIntValue()));
		cylinderRotAxisInputFields[1].setText(Settings.formatDouble_8(cylinderRotAxisAngle_beta.getActValue() / cylinderRotAxisUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
  		cylinderRotAxisDistance.setActValue(cylinderRotAxisUnitLabels[2].getActiveUnitDividor()*
    							Settings.formatString(cylinderRotAxisInputFields[2].getText(), language.getActIntValue()));
		cylinderRotAxisInputFields[2].setText(Settings.formatDouble_8(cylinderRotAxisDistance.getActValue() / cylinderRotAxisUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
	// Werte berechnen
		cylinderCalcValues();
	}

//********************************************************************************************************************
/**
* Calculus for the cone.
*/	
	private void getConeValues(){
  // Alle Werte auslesen
  		coneHeight.setActValue(coneUnitLabels[0].getActiveUnitDividor()*
    							Settings.formatString(coneInputFields[0].getText(), language.getActIntValue()));
		// Same read, store and rewrite pattern as for the cylinder: height, radius and density,
		// then alpha, beta and distance.
		coneInputFields[0].setText(Settings.formatDouble_8(coneHeight.getActValue() / coneUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
  		coneRadius.setActValue(coneUnitLabels[1].getActiveUnitDividor()*
    							Settings.formatString(coneInputFields[1].getText(), language.getActIntValue()));
		coneInputFields[1].setText(Settings.formatDouble_8(coneRadius.getActValue() / coneUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
  		coneDensity.setActValue(coneUnitLabels[2].getActiveUnitDividor()*
    							Settings.formatString(coneInputFields[2].getText(), language.getActIntValue()));
		coneInputFields[2].setText(Settings.formatDouble_8(coneDensity.getActValue() / coneUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
  		coneRotAxisAngle_alpha.setActValue(coneRotAxisUnitLabels[0].getActiveUnitDividor()*
    							Settings.formatString(coneRotAxisInputFields[0].getText(), language.getActIntValue()));
		coneRotAxisInputFields[0].setText(Settings.formatDouble_8(coneRotAxisAngle_alpha.getActValue() / coneRotAxisUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
  		coneRotAxisAngle_beta.setActValue(coneRotAxisUnitLabels[1].getActiveUnitDividor()*
    							Settings.formatString(coneRotAxisInputFields[1].getText(), language.getActIntValue()));
		coneRotAxisInputFields[1].setText(Settings.formatDouble_8(coneRotAxisAngle_beta.getActValue() / coneRotAxisUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
  		coneRotAxisDistance.setActValue(coneRotAxisUnitLabels[2].getActiveUnitDividor()*
    							Settings.formatString(coneRotAxisInputFields[2].getText(), language.getActIntValue()));
		coneRotAxisInputFields[2].setText(Settings.formatDouble_8(coneRotAxisDistance.getActValue() / coneRotAxisUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
	// Werte berechnen
		coneCalcValues();
	}

//********************************************************************************************************************
/**
* Calculus for the cuboid.
*/	
	private void getCuboidValues(){
  // Alle Werte auslesen
  		cuboidLength.setActValue(cuboidUnitLabels[0].getActiveUnitDividor()*
    							Settings.formatString(cuboidInputFields[0].getText(), language.getActIntValue()));
		// Same pattern for length, width, height and density, then the three rotation fields.
		cuboidInputFields[0].setText(Settings.formatDouble_8(cuboidLength.getActValue() / cuboidUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
  		cuboidWidth.setActValue(cuboidUnitLabels[1].getActiveUnitDividor()*
    							Settings.formatString(cuboidInputFields[1].getText(), language.getActIntValue()));
		cuboidInputFields[1].setText(Settings.formatDouble_8(cuboidWidth.getActValue() / cuboidUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
  		cuboidDept.setActValue(cuboidUnitLabels[2].getActiveUnitDividor()*
    							Settings.formatString(cuboidInputFields[2].getText(), language.getActIntValue()));
		cuboidInputFields[2].setText(Settings.formatDouble_8(cuboidDept.getActValue() / cuboidUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
  		cuboidDensity.setActValue(cuboidUnitLabels[3].getActiveUnitDividor()*
    							Settings.formatString(cuboidInputFields[3].getText(), language.getActIntValue()));
		cuboidInputFields[3].setText(Settings.formatDouble_8(cuboidDensity.getActValue() / cuboidUnitLabels[3].getActiveUnitDividor(), language.getActIntValue()));
  		cuboidRotAxisAngle_alpha.setActValue(cuboidRotAxisUnitLabels[0].getActiveUnitDividor()*
    							Settings.formatString(cuboidRotAxisInputFields[0].getText(), language.getActIntValue()));
		cuboidRotAxisInputFields[0].setText(Settings.formatDouble_8(cuboidRotAxisAngle_alpha.getActValue() / cuboidRotAxisUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
  		cuboidRotAxisAngle_beta.setActValue(cuboidRotAxisUnitLabels[1].getActiveUnitDividor()*
    							Settings.formatString(cuboidRotAxisInputFields[1].getText(), language.getActIntValue()));
		cuboidRotAxisInputFields[1].setText(Settings.formatDouble_8(cuboidRotAxisAngle_beta.getActValue() / cuboidRotAxisUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
  		cuboidRotAxisDistance.setActValue(cuboidRotAxisUnitLabels[2].getActiveUnitDividor()*
    							Settings.formatString(cuboidRotAxisInputFields[2].getText(), language.getActIntValue()));
		cuboidRotAxisInputFields[2].setText(Settings.formatDouble_8(cuboidRotAxisDistance.getActValue() / cuboidRotAxisUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
	// Werte berechnen
		cuboidCalcValues();
	}

//********************************************************************************************************************
/**
* Calculus for the sphere.
*/	
	private void getSphereValues(){
  // Alle Werte auslesen
  		sphereInnerRadius.setActValue(sphereUnitLabels[0].getActiveUnitDividor()*
    							Settings.formatString(sphereInputFields[0].getText(), language.getActIntValue()));
		sphereInputFields[0].setText(Settings.formatDouble_8(sphereInnerRadius.getActValue() / sphereUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
  		sphereOuterRadius.setActValue(sphereUnitLabels[1].getActiveUnitDividor()*
    							Settings.formatString(sphereInputFields[1].getText(), language.getActIntValue()));
		sphereInputFields[1].setText(Settings.formatDouble_8(sphereOuterRadius.getActValue() / sphereUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
		// Same clamp as for the cylinder: an outer radius smaller than the inner one is raised to
		// it, leaving a shell of zero mass.
		if (sphereOuterRadius.getActValue() < sphereInnerRadius.getActValue()){
			sphereOuterRadius.setActValue(sphereInnerRadius.getActValue());
			sphereInputFields[1].setText(Settings.formatDouble_8(sphereOuterRadius.getActValue() / sphereUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
		}
  		sphereDensity.setActValue(sphereUnitLabels[2].getActiveUnitDividor()*
    							Settings.formatString(sphereInputFields[2].getText(), language.getActIntValue()));
		// Density is read back after the radii, multiplied by its divisor like the other fields.
		sphereInputFields[2].setText(Settings.formatDouble_8(sphereDensity.getActValue() / sphereUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
  		sphereRotAxisAngle_alpha.setActValue(sphereRotAxisUnitLabels[0].getActiveUnitDividor()*
    							Settings.formatString(sphereRotAxisInputFields[0].getText(), language.getActIntValue()));
		sphereRotAxisInputFields[0].setText(Settings.formatDouble_8(sphereRotAxisAngle_alpha.getActValue() / sphereRotAxisUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
  		sphereRotAxisAngle_beta.setActValue(sphereRotAxisUnitLabels[1].getActiveUnitDividor()*
    							Settings.formatString(sphereRotAxisInputFields[1].getText(), language.getActIntValue()));
		sphereRotAxisInputFields[1].setText(Settings.formatDouble_8(sphereRotAxisAngle_beta.getActValue() / sphereRotAxisUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
  		sphereRotAxisDistance.setActValue(sphereRotAxisUnitLabels[2].getActiveUnitDividor()*
    							Settings.formatString(sphereRotAxisInputFields[2].getText(), language.getActIntValue()));
		sphereRotAxisInputFields[2].setText(Settings.formatDouble_8(sphereRotAxisDistance.getActValue() / sphereRotAxisUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
	// Werte berechnen
		sphereCalcValues();
	}

//********************************************************************************************************************
/**
* Calculation for cylinder inertia and mass.
* <br>
* <b> Physics: </b>
* <br>
* <pre>
* Inertia cylinder = (outer mass * outer radius^2 - inner mass * inner radius^2) / 2
* Outer mass = length * pi * outer radius^2 * density;
* Inner mass = length * pi * inner radius^2 * density;
* Steiner: Inertia cylinder_total = Inertia cylinder + cylinder mass_total * distance^2
* </pre>
*/	
	private void cylinderCalcValues(){
		double temp_OuterMass;
		double temp_InnerMass;
		double temp_Inertia_x;
		double temp_Inertia_y;
		double temp_Inertia_z;
		double temp_Rot_x;
		double temp_Rot_y;
		double temp_Rot_z;
		double temp_OuterInertia_x;
		double temp_InnerInertia_x;
		double temp_OuterInertia_y;
		double temp_InnerInertia_y;

	// Mass
		temp_OuterMass = cylinderLength.getActValue()*Math.PI*cylinderOuterRadius.getActValue()*cylinderOuterRadius.getActValue()*cylinderDensity.getActValue();
		temp_InnerMass = cylinderLength.getActValue()*Math.PI*cylinderInnerRadius.getActValue()*cylinderInnerRadius.getActValue()*cylinderDensity.getActValue();
	    cylinderMass.setActValue(temp_OuterMass - temp_InnerMass);
		cylinderResultFields[1].setText(Settings.formatDouble_8(cylinderMass.getActValue() / cylinderResultUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));

	// Trägheit Schwerpunktsachse
		temp_OuterInertia_x = 0.5*temp_OuterMass*cylinderOuterRadius.getActValue()*cylinderOuterRadius.getActValue();
		temp_InnerInertia_x = 0.5*temp_InnerMass*cylinderInnerRadius.getActValue()*cylinderInnerRadius.getActValue();
		temp_Inertia_x = temp_OuterInertia_x - temp_InnerInertia_x;
		// Transverse inertia m · R²/4 + m · l²/12 through the centre, outer minus inner; for the
		// example 0.62 + 20.58 ≈ 21.2 kgm².
		temp_OuterInertia_y = 0.25*temp_OuterMass*cylinderOuterRadius.getActValue()*cylinderOuterRadius.getActValue() + 
								temp_OuterMass*cylinderLength.getActValue()*cylinderLength.getActValue()/12;
		temp_InnerInertia_y = 0.25*temp_InnerMass*cylinderInnerRadius.getActValue()*cylinderInnerRadius.getActValue() + 
								temp_InnerMass*cylinderLength.getActValue()*cylinderLength.getActValue()/12;
		temp_Inertia_y = temp_OuterInertia_y - temp_InnerInertia_y;
		// The cylinder is round about x, so the z inertia equals the y one.
		temp_Inertia_z = temp_Inertia_y;
	// Ausrichtungswinkel der Rotationsachse
		temp_Rot_x = Math.cos(cylinderRotAxisAngle_alpha.getActValue()*Math.PI/180)*Math.cos(cylinderRotAxisAngle_beta.getActValue()*Math.PI/180);
		temp_Rot_y = Math.sin(cylinderRotAxisAngle_alpha.getActValue()*Math.PI/180)*Math.cos(cylinderRotAxisAngle_beta.getActValue()*Math.PI/180);
		temp_Rot_z = Math.sin(cylinderRotAxisAngle_beta.getActValue()*Math.PI/180);
	// Trägheit parallelverschoben unter Steiner
	    cylinderInertia.setActValue(temp_Inertia_x*temp_Rot_x*temp_Rot_x + temp_Inertia_y*temp_Rot_y*temp_Rot_y + temp_Inertia_z*temp_Rot_z*temp_Rot_z);
	    // Steiner term: mass times the squared distance a moves the axis parallel away from the
	    // centre; a = 0 leaves the central value.
	    cylinderInertia.setActValue(cylinderInertia.getActValue() + cylinderMass.getActValue() * cylinderRotAxisDistance.getActValue() * cylinderRotAxisDistance.getActValue());
		cylinderResultFields[0].setText(Settings.formatDouble_8(cylinderInertia.getActValue() / cylinderResultUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
	}

//********************************************************************************************************************
/**
* Calculation for cone inertia and mass.
* <br>
* <b> Physics: </b>
* <br>
* <pre>
* Inertia cone = mass * total radius^2 * 3/10
* Mass cone = height * (1/3) * pi * total radius^2 * density;
* Steiner: Inertia cone_total = Inertia cone + cone mass_total * distance^2
* </pre>
*/	
	private void coneCalcValues(){
		double temp_Mass;
		double temp_Inertia_x;
		double temp_Inertia_y;
		double temp_Inertia_z;
		double temp_Rot_x;
		double temp_Rot_y;
		double temp_Rot_z;

	// Mass
		temp_Mass = (double)1/3 * coneHeight.getActValue() * Math.PI * coneRadius.getActValue() * coneRadius.getActValue() * coneDensity.getActValue();
	    coneMass.setActValue(temp_Mass);
		coneResultFields[1].setText(Settings.formatDouble_8(coneMass.getActValue() / coneResultUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));

	// Trägheit Schwerpunktsachse
		temp_Inertia_x = 0.3 * temp_Mass * coneRadius.getActValue() * coneRadius.getActValue();
		// 0.15·m·(R² + h²/4) is 3/20·m·(R² + h²/4), the transverse inertia about an axis through
		// the centre of mass, so that Steiner below adds the distance from there. It is used for y and z.
		temp_Inertia_y = 0.15 * temp_Mass * (coneRadius.getActValue() * coneRadius.getActValue() +
								0.25 * coneHeight.getActValue() * coneHeight.getActValue());
		// The cone is round about its x axis, so z takes the y value.
		temp_Inertia_z = temp_Inertia_y;
	// Ausrichtungswinkel der Rotationsachse
		temp_Rot_x = Math.cos(coneRotAxisAngle_alpha.getActValue()*Math.PI/180)*Math.cos(coneRotAxisAngle_beta.getActValue()*Math.PI/180);
		temp_Rot_y = Math.sin(coneRotAxisAngle_alpha.getActValue()*Math.PI/180)*Math.cos(coneRotAxisAngle_beta.getActValue()*Math.PI/180);
		temp_Rot_z = Math.sin(coneRotAxisAngle_beta.getActValue()*Math.PI/180);
	// Trägheit parallelverschoben unter Steiner
	    coneInertia.setActValue(temp_Inertia_x*temp_Rot_x*temp_Rot_x + temp_Inertia_y*temp_Rot_y*temp_Rot_y + temp_Inertia_z*temp_Rot_z*temp_Rot_z);
	    // Steiner shift with the cone's distance a; with the example mass 3.14 kg and a = 0.1 it
	    // adds 0.0314 kgm².
	    coneInertia.setActValue(coneInertia.getActValue() + coneMass.getActValue() * coneRotAxisDistance.getActValue() * coneRotAxisDistance.getActValue());
		coneResultFields[0].setText(Settings.formatDouble_8(coneInertia.getActValue() / coneResultUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
	}

//********************************************************************************************************************
/**
* Calculation for cuboid inertia and mass.
* <br>
* <b> Physics: </b>
* <br>
* <pre>
* Inertia cuboid = mass * (edge1^2 + edge2^2) / 12;
* Mass cuboid = length * width * dept * density;
* Steiner: Inertia cuboid_total = Inertia cuboid + cuboid mass_total * distance^2
* </pre>
*/	
	private void cuboidCalcValues(){
		double temp_Inertia_x;
		double temp_Inertia_y;
		double temp_Inertia_z;
		double temp_Rot_x;
		double temp_Rot_y;
		double temp_Rot_z;

	// Mass
		cuboidMass.setActValue(cuboidLength.getActValue() * cuboidWidth.getActValue() * cuboidDept.getActValue() * cuboidDensity.getActValue());
		cuboidResultFields[1].setText(Settings.formatDouble_8(cuboidMass.getActValue() / cuboidResultUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));

	// Trägheit Schwerpunktsachse
		temp_Inertia_x = (cuboidWidth.getActValue()*cuboidWidth.getActValue() + cuboidDept.getActValue()*cuboidDept.getActValue()) * cuboidMass.getActValue() / 12;
		temp_Inertia_y = (cuboidLength.getActValue()*cuboidLength.getActValue() + cuboidDept.getActValue()*cuboidDept.getActValue()) * cuboidMass.getActValue() / 12;
		temp_Inertia_z = (cuboidLength.getActValue()*cuboidLength.getActValue() + cuboidWidth.getActValue()*cuboidWidth.getActValue()) * cuboidMass.getActValue() / 12;
	// Ausrichtungswinkel der Rotationsachse
		temp_Rot_x = Math.cos(cuboidRotAxisAngle_alpha.getActValue()*Math.PI/180)*Math.cos(cuboidRotAxisAngle_beta.getActValue()*Math.PI/180);
		temp_Rot_y = Math.sin(cuboidRotAxisAngle_alpha.getActValue()*Math.PI/180)*Math.cos(cuboidRotAxisAngle_beta.getActValue()*Math.PI/180);
		temp_Rot_z = Math.sin(cuboidRotAxisAngle_beta.getActValue()*Math.PI/180);
	// Trägheit parallelverschoben unter Steiner
	    cuboidInertia.setActValue(temp_Inertia_x*temp_Rot_x*temp_Rot_x + temp_Inertia_y*temp_Rot_y*temp_Rot_y + temp_Inertia_z*temp_Rot_z*temp_Rot_z);
	    // Steiner shift with the cuboid's distance a.
	    cuboidInertia.setActValue(cuboidInertia.getActValue() + cuboidMass.getActValue() * cuboidRotAxisDistance.getActValue() * cuboidRotAxisDistance.getActValue());
		cuboidResultFields[0].setText(Settings.formatDouble_8(cuboidInertia.getActValue() / cuboidResultUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
	}

//********************************************************************************************************************
/**
* Calculation for sphere inertia and mass.
* <br>
* <b> Physics: </b>
* <br>
* <pre>
* Inertia sphere = 2 * mass * total radius^2 / 5
* Mass sphere = 4/3 * pi * total radius^3 * density;
* Steiner: Inertia sphere_total = Inertia sphere + sphere mass_total * distance^2
* </pre>
*/	
	private void sphereCalcValues(){
		double temp_OuterMass;
		double temp_InnerMass;
		double temp_Inertia_x;
		double temp_Inertia_y;
		double temp_Inertia_z;
		double temp_Rot_x;
		double temp_Rot_y;
		double temp_Rot_z;
		double temp_OuterInertia_x;
		double temp_InnerInertia_x;

	// Mass
		temp_OuterMass = 4 * Math.PI / 3 * sphereOuterRadius.getActValue() * sphereOuterRadius.getActValue() * sphereOuterRadius.getActValue() * sphereDensity.getActValue();
		temp_InnerMass = 4 * Math.PI / 3 * sphereInnerRadius.getActValue() * sphereInnerRadius.getActValue() * sphereInnerRadius.getActValue() * sphereDensity.getActValue();
	    sphereMass.setActValue(temp_OuterMass - temp_InnerMass);
		sphereResultFields[1].setText(Settings.formatDouble_8(sphereMass.getActValue() / sphereResultUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));

	// Trägheit Schwerpunktsachse
		temp_OuterInertia_x = 0.4 * temp_OuterMass * sphereOuterRadius.getActValue() * sphereOuterRadius.getActValue();
		temp_InnerInertia_x = 0.4 * temp_InnerMass * sphereInnerRadius.getActValue() * sphereInnerRadius.getActValue();
		temp_Inertia_x = temp_OuterInertia_x - temp_InnerInertia_x;
		// A sphere has the same inertia about every central axis, so all three are equal and, with
		// a unit direction, the weighted sum returns that value for any angles.
		temp_Inertia_y = temp_Inertia_x;
		temp_Inertia_z = temp_Inertia_x;
	// Ausrichtungswinkel der Rotationsachse
		temp_Rot_x = Math.cos(cuboidRotAxisAngle_alpha.getActValue()*Math.PI/180)*Math.cos(cuboidRotAxisAngle_beta.getActValue()*Math.PI/180);
		temp_Rot_y = Math.sin(cuboidRotAxisAngle_alpha.getActValue()*Math.PI/180)*Math.cos(cuboidRotAxisAngle_beta.getActValue()*Math.PI/180);
		temp_Rot_z = Math.sin(cuboidRotAxisAngle_beta.getActValue()*Math.PI/180);

	// Trägheit parallelverschoben unter Steiner
	    sphereInertia.setActValue(temp_Inertia_x*temp_Rot_x*temp_Rot_x + temp_Inertia_y*temp_Rot_y*temp_Rot_y + temp_Inertia_z*temp_Rot_z*temp_Rot_z);
	    // Steiner shift with the sphere's own distance a.
	    sphereInertia.setActValue(sphereInertia.getActValue() + sphereMass.getActValue() * sphereRotAxisDistance.getActValue() * sphereRotAxisDistance.getActValue());
		sphereResultFields[0].setText(Settings.formatDouble_8(sphereInertia.getActValue() / sphereResultUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
	}

//********************************************************************************************************************
/**
* Calculation of total inertia and mass based on subElements.
* <br>
*/	
	private void calcValues(){
		// The loop adds onto the current values, so both totals are reset first; otherwise each
		// recalculation would add all rows again.
		inertia.initActValue();
		mass.initActValue();
		// Rows from '-' carry negative values, so summing subtracts them; an empty list leaves the
		// reset values.
		for (int i = 0 ; i < subElementList.size() ; i++){
			inertia.setActValue(inertia.getActValue() + subElementList.get(i).getInertia());
			mass.setActValue(mass.getActValue() + subElementList.get(i).getMass());
		}
	}
//********************************************************************************************************************
/**
* Changes actual language
* @param _language: desired language
*/	
	public void setLanguage(int _language){
		// Order matters: number fields are reformatted in the new language first, then initGUIText
		// sets the captions, including the result delete button text that each row copies in the
		// loop below.
		language.setActValue(_language);
		reworkValueFieldsWithUnit();
		initGUIText();
		// Each row takes the new delete caption and reformats its numbers.
		for (int i = 0 ; i < subElementList.size() ; i++){
			subElementList.get(i).setLanguage(_language);
		}
	}
//*************************** Funktionen für die Ausgabe auf den Bildschirm (Anfang) *********************************
/**
* Sets values of jTextFields for the cylinder.
*/
	public void setCylinderInputFields(){
		// Writes stored values to the fields only, with no parsing and no recalculation; it is the
		// display half of getCylinderValues.
		cylinderInputFields[0].setText(Settings.formatDouble_8(cylinderLength.getActValue() / cylinderUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
		cylinderInputFields[1].setText(Settings.formatDouble_8(cylinderInnerRadius.getActValue() / cylinderUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
		cylinderInputFields[2].setText(Settings.formatDouble_8(cylinderOuterRadius.getActValue() / cylinderUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
		cylinderInputFields[3].setText(Settings.formatDouble_8(cylinderDensity.getActValue() / cylinderUnitLabels[3].getActiveUnitDividor(), language.getActIntValue()));
		cylinderRotAxisInputFields[0].setText(Settings.formatDouble_8(cylinderRotAxisAngle_alpha.getActValue() / cylinderRotAxisUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
		cylinderRotAxisInputFields[1].setText(Settings.formatDouble_8(cylinderRotAxisAngle_beta.getActValue() / cylinderRotAxisUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
		cylinderRotAxisInputFields[2].setText(Settings.formatDouble_8(cylinderRotAxisDistance.getActValue() / cylinderRotAxisUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
		// Results are rewritten too, so a unit change shows them in the new unit.
		cylinderResultFields[0].setText(Settings.formatDouble_8(cylinderInertia.getActValue() / cylinderResultUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
		cylinderResultFields[1].setText(Settings.formatDouble_8(cylinderMass.getActValue() / cylinderResultUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
	}
//********************************************************************************************************************
/**
* Sets values of jTextFields for the cone.
*/
	public void setConeInputFields(){
		// Same display-only rewrite for the cone's inputs and results.
		coneInputFields[0].setText(Settings.formatDouble_8(coneHeight.getActValue() / coneUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
		coneInputFields[1].setText(Settings.formatDouble_8(coneRadius.getActValue() / coneUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
		coneInputFields[2].setText(Settings.formatDouble_8(coneDensity.getActValue() / coneUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
		coneRotAxisInputFields[0].setText(Settings.formatDouble_8(coneRotAxisAngle_alpha.getActValue() / coneRotAxisUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
		coneRotAxisInputFields[1].setText(Settings.formatDouble_8(coneRotAxisAngle_beta.getActValue() / coneRotAxisUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
		coneRotAxisInputFields[2].setText(Settings.formatDouble_8(coneRotAxisDistance.getActValue() / coneRotAxisUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
		coneResultFields[0].setText(Settings.formatDouble_8(coneInertia.getActValue() / coneResultUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
		coneResultFields[1].setText(Settings.formatDouble_8(coneMass.getActValue() / coneResultUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
	}
//********************************************************************************************************************
/**
* Sets values of jTextFields for the cuboid.
*/
	public void setCuboidInputFields(){
		// Same display-only rewrite for the cuboid's inputs and results.
		cuboidInputFields[0].setText(Settings.formatDouble_8(cuboidLength.getActValue() / cuboidUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
		cuboidInputFields[1].setText(Settings.formatDouble_8(cuboidWidth.getActValue() / cuboidUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
		cuboidInputFields[2].setText(Settings.formatDouble_8(cuboidDept.getActValue() / cuboidUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
		cuboidInputFields[3].setText(Settings.formatDouble_8(cuboidDensity.getActValue() / cuboidUnitLabels[3].getActiveUnitDividor(), language.getActIntValue()));
		cuboidRotAxisInputFields[0].setText(Settings.formatDouble_8(cuboidRotAxisAngle_alpha.getActValue() / cuboidRotAxisUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
		cuboidRotAxisInputFields[1].setText(Settings.formatDouble_8(cuboidRotAxisAngle_beta.getActValue() / cuboidRotAxisUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
		cuboidRotAxisInputFields[2].setText(Settings.formatDouble_8(cuboidRotAxisDistance.getActValue() / cuboidRotAxisUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
		cuboidResultFields[0].setText(Settings.formatDouble_8(cuboidInertia.getActValue() / cuboidResultUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
		cuboidResultFields[1].setText(Settings.formatDouble_8(cuboidMass.getActValue() / cuboidResultUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
	}
//********************************************************************************************************************
/**
* Sets values of jTextFields for the sphere.
*/
	public void setSphereInputFields(){
		// Same display-only rewrite for the sphere's inputs and results.
		sphereInputFields[0].setText(Settings.formatDouble_8(sphereInnerRadius.getActValue() / sphereUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
		sphereInputFields[1].setText(Settings.formatDouble_8(sphereOuterRadius.getActValue() / sphereUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
		sphereInputFields[2].setText(Settings.formatDouble_8(sphereDensity.getActValue() / sphereUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
		sphereRotAxisInputFields[0].setText(Settings.formatDouble_8(sphereRotAxisAngle_alpha.getActValue() / sphereRotAxisUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
		sphereRotAxisInputFields[1].setText(Settings.formatDouble_8(sphereRotAxisAngle_beta.getActValue() / sphereRotAxisUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
		sphereRotAxisInputFields[2].setText(Settings.formatDouble_8(sphereRotAxisDistance.getActValue() / sphereRotAxisUnitLabels[2].getActiveUnitDividor(), language.getActIntValue()));
		sphereResultFields[0].setText(Settings.formatDouble_8(sphereInertia.getActValue() / sphereResultUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
		sphereResultFields[1].setText(Settings.formatDouble_8(sphereMass.getActValue() / sphereResultUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
	}
//******************************** SubElement ********************************************************************************
/**
* Class for saving subElements
*/
  	class SubElement extends JPanel implements UnitChangerInterface{
    	/**
    	 * Index 0 shows the row's inertia at x 200, index 1 its mass at x 320, the same columns as
    	 * the sum line.
    	 */
    	private JTextFieldExtd [] subElementFields = {new JTextFieldExtd(), new JTextFieldExtd()};
	    /**
	     * These labels receive this row, which implements UnitChangerInterface, rather than the
	     * frame.
	     */
	    private UnitLabel [] subElementUnitLabels = {new UnitLabel(this, "kgm²"), new UnitLabel(this, "kg")};
		private JButtonExtd subElementResultDeleteButton;
		private Parameter version;
		/**
		 * Holds the signed value passed to the constructor; getInertia returns it to calcValues.
		 */
		private Parameter subElementInertia;
		/**
		 * Signed mass of this row, returned by getMass to calcValues.
		 */
		private Parameter subElementMass;
	    /**
	     * One listener per row, bound to this row through the subElement field.
	     */
	    private DeleteButtonListener DeleteButtonListener; 
		
	    /**
	     * Reference to this row for DeleteButtonListener. Being typed Object, it makes
	     * subElementList.remove use remove(Object), which removes this row; JPanel does not
	     * override equals, so the match is by identity.
	     */
	    Object subElement;
		
	//********************************************************************************************************************
	/**
	* Constructor for a sub element.<br>
	* All necessary fields are initialized.
	*/	
	    public SubElement(double _inertia, double _mass){
    		// Copies the result delete button's current caption, so that caption must be set
    		// before rows are built.
    		subElementResultDeleteButton = new JButtonExtd(resultDeleteButton.getText());
    		version = new Parameter("Version", "Version", "01.00.00", NO_SAVE, NO_USE_FOR_OPT);
    		subElementInertia  	= new Parameter("Trägheit", "Inertia", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "kgm²", NO_SAVE, NO_USE_FOR_OPT);
    		subElementMass  	= new Parameter("Masse", "Mass", 0, -Double.MAX_VALUE, Double.MAX_VALUE, "kg", NO_SAVE, NO_USE_FOR_OPT);
			DeleteButtonListener = new DeleteButtonListener(); 

			subElement = this;

			// Negative values arrive from the '-' buttons; the Parameters here take them because
			// their lower bound is -Double.MAX_VALUE.
			subElementInertia.setActValue(_inertia);
			subElementMass.setActValue(_mass);

			int temp_X = 0;
			int	temp_Y = 0;

    		this.setLayout(null);
			this.setBackground(Settings.SELECTED_COMPONENT_COLOR);

    		temp_X = 20;
			subElementResultDeleteButton.setFont(Settings.STANDARD_FONT);
			// Delete button at x 20, width 103, in a row 20 pixels high.
			subElementResultDeleteButton.setBounds(temp_X, temp_Y, 103, SUB_ELEMENT_HEIGHT);
			subElementResultDeleteButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
			subElementResultDeleteButton.addActionListener(DeleteButtonListener);
			add(subElementResultDeleteButton);

    		temp_X = 200;
			subElementFields[0].setFont(Settings.STANDARD_FONT);
			subElementFields[0].setBounds(temp_X, temp_Y, FIELD_WIDTH, ELEMENT_HEIGHT);
			subElementFields[0].setHorizontalAlignment(JTextField.RIGHT);
			subElementFields[0].setBackground(Settings.SELECTED_COMPONENT_COLOR);
			// Output only, like the tab result fields.
			subElementFields[0].setEditable(false);
			add(subElementFields[0]);
			temp_X = temp_X + FIELD_WIDTH + X_SPACE;

			subElementUnitLabels[0].setFont(Settings.STANDARD_FONT);
			subElementUnitLabels[0].setBounds(temp_X, temp_Y, 100, ELEMENT_HEIGHT);
			add(subElementUnitLabels[0]);

    		temp_X = 320;
			subElementFields[1].setFont(Settings.STANDARD_FONT);
			subElementFields[1].setBounds(temp_X, temp_Y, FIELD_WIDTH, ELEMENT_HEIGHT);
			subElementFields[1].setHorizontalAlignment(JTextField.RIGHT);
			subElementFields[1].setBackground(Settings.SELECTED_COMPONENT_COLOR);
			subElementFields[1].setEditable(false);
			add(subElementFields[1]);
			temp_X = temp_X + FIELD_WIDTH + X_SPACE;

			subElementUnitLabels[1].setFont(Settings.STANDARD_FONT);
			subElementUnitLabels[1].setBounds(temp_X, temp_Y, 100, ELEMENT_HEIGHT);
			add(subElementUnitLabels[1]);
				
			// Fills both fields once at creation; unit and language changes call it again.
			setSubElementsResultFields();
		}
    //***************************** Abrufende Funktionen (Anfang) ********************************************
		public double getInertia(){
			// Read by calcValues when summing the list.
			return subElementInertia.getActValue();
		}
		public double getMass(){
			return subElementMass.getActValue();
		}

    //******************************* Funktionen für die Ausgabe auf den Bildschirm (Anfang) *********************************
		
	//********************************************************************************************************************
	/**
	* Sets values of jTextFields for the sub element.
	*/	
		public void setSubElementsResultFields(){
			// Shown divided by the row's own unit divisors, so a row's unit is set independently
			// of the sum line.
			subElementFields[0].setText(Settings.formatDouble_8(subElementInertia.getActValue() / subElementUnitLabels[0].getActiveUnitDividor(), language.getActIntValue()));
			subElementFields[1].setText(Settings.formatDouble_8(subElementMass.getActValue()/ subElementUnitLabels[1].getActiveUnitDividor(), language.getActIntValue()));
		}
			
//	***************************** Listener (Anfang) ***************************************************************
	/**
	* Method for UnitChangerInterface interface.<br>
	*/	 			
		public void reworkValueFieldsWithUnit(){
			// Refreshes this row, then rebuilds the whole result panel so its layout and sum line
			// are redrawn.
			setSubElementsResultFields();
			reworkResultPanel();
		}
	//********************************************************************************************************************
	/**
	* sets language and text fields
	* @param _language is the desired language
	*/	 			
		public void setLanguage(int _language){
			// Takes the caption initGUIText has just set on the result delete button, then
			// reformats both numbers.
			subElementResultDeleteButton.setText(resultDeleteButton.getText());
			setSubElementsResultFields();
		}
	//******************************* ListenerClass for delete button ****************************************************************
	/**
	* Listener class for delete button.<br>
	* The related subelement is deleted when button is pressed.
	*/	 			
		class DeleteButtonListener implements ActionListener{
			public void actionPerformed(ActionEvent ape){
				// Removes only this row, recomputes the totals from the remaining rows and
				// rebuilds the panel; the shapes are not re-read here.
				subElementList.remove(subElement);
				calcValues();
				reworkResultPanel();
			}
		}
	}

}

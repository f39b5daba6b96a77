/*
 * Holds one project's settings as numbered Parameter objects, together with its axes, chart panels
 * and editors. getParAsStringList turns all of them into tab-separated text lines. Each parsed
 * line is handed back to setParAsString, and finishParSetting is called once every line is
 * applied. getExportData fills an HTML template resource by replacing brace placeholders with
 * parameter texts and with the exports of the system pages and axes. Other methods write the first
 * chart panel's curves to a text file, send the parameter lines to a web server, and step a wizard
 * through the active axis and then a properties dialog. Calls to the owning application pick one
 * of two application types by checking the stored object's run-time type.
 */
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

public class Project
{		
	/**
	 * The Parameter initializers below read these flags, so the flags must stay declared above
	 * them. Java runs field initializers in textual order, and a flag declared further down would
	 * still read false when a Parameter is built.
	 */
	protected boolean SAVE = true;
	protected boolean NO_SAVE = false;
	protected boolean USE_FOR_OPT = true;
	protected boolean NO_USE_FOR_OPT = false;
	
	private Parameter version = new Parameter ("Version" , "Version" , "01.00.00",  SAVE , NO_USE_FOR_OPT );	
	/**
	 * Its int value indexes every two-entry text array in this class, German first, so it must be
	 * 0 or 1; it is also passed once to each editor, axis and chart panel.
	 */
	private Parameter language = new Parameter("Deutsch" , "English", 0 , 0 , 1 , SAVE , NO_USE_FOR_OPT );	
	private Parameter projectIndex = new Parameter ("Projektindex" , "Project index",  0, 0 , 10 , SAVE , NO_USE_FOR_OPT );
  private Parameter projectName = new Parameter ("Projektname" , "Project name","Projekt/Project", SAVE , NO_USE_FOR_OPT );
  private Parameter mainsNumber = new Parameter ("Anzahl Netze" , "Number of mains", 0, 0 , 10 , SAVE , NO_USE_FOR_OPT);	
  /**Zusaetzliche Parameter zum optionalen Einsenden eines Datensatzes*/	
  private Parameter projectCompany = new Parameter ("Firma", "Company" , " " ,  SAVE, NO_USE_FOR_OPT );
  private Parameter projectNumber = new Parameter ("Projektnummer", "Project number" , " " ,  SAVE , NO_USE_FOR_OPT );
  private Parameter projectEditor = new Parameter ("Bearbeiter", "Editor" , " ", SAVE, NO_USE_FOR_OPT );
  private Parameter projectEditorPhone = new Parameter("Telefonnummer", "Phone Number" , " " , SAVE , NO_USE_FOR_OPT );
  private Parameter projectEditorMail= new Parameter ("Emailadresse", "Email address" , " " , SAVE , NO_USE_FOR_OPT );
  private Parameter projectDescription = new Parameter ("Beschreibung", "Description" , " " , SAVE , NO_USE_FOR_OPT );
  private Parameter customerID = new Parameter ("Identnummer", "Identification" , " " , SAVE, NO_USE_FOR_OPT );
	
	/**
	 * A parameter's position in this list is its parameter number. getParAsStringList writes it,
	 * setParAsString looks it up, and template placeholders such as {3:value} refer to it, so
	 * reordering the adds in the constructor changes saved lines and templates.
	 */
	private ArrayList<Parameter> parameterList;				//Liste aller Steuerungsparameter
	protected final String TEMPLATE_FILE_NAME = "templ_project.htm";
	private Object applicationObject;							  //Verweis auf die Uebergeordnete Applikation, beim Aufruf von Methoden die in der Applikation sind, wird dieser Wert zum Casten benötigt
	private ArrayList<ChartPanel> chartPanelList; //Liste aller Schriebe register
	private ArrayList<Axis> axesList;							//Liste aller Achsregister
	/**
	 * Only stored and returned here; no method in this class uses it to choose activeAxis.
	 */
	private int activeAxisKey= 0;
	private Axis activeAxis;
	private NomDataEditorPanel nomDataEditor;     //Editor in dem die Nominal Daten des Antriebs bearbeitet werden.
	private LoadCycleEditorPanel loadCycleEditorPanel;    //Editorpanel fuer das Lastspiel
	private ChartPanel activeChartPanel;  //enthaelt das jeweils erste ChartPanel der Chartregiterliste
	private ProjectPropertiesDialog projectPropertiesDialog;
	/**
	 * Empty until the first confirmed export. After that it holds the absolute path of the last
	 * written file and preselects it in the next save dialog.
	 */
	private String fileSavePath="";
	private FileOutputStream exportFileOutputStream;
	private final String[] REQUEST_ERROR_TEXT = new String[]{
			  "<html><p><font face=\"Arial, Helvetica, sans-serif\" size=\"3\">Ihre Anfrage konnte leider nicht" +
			  		" ausgeführt werden. Überprüfen Sie Ihre Netzwerkverbindungen und versuchen Sie es später " +
			  		"noch einmal.</p></html>",
			  "<html><p><font face=\"Arial, Helvetica, sans-serif\" size=\"3\">Your request couldn't be transfered." +
			  		" Please check your network connectivity and try again later.</p></html>"};
	private FileWriter fileWriter;
	private File file;
	private final String[] SAVE_PROJECT_TEXT = new String[] {"Lastspiel exportieren","Export load cycle data"};
	private final String[] NOT_WRITABLE_TEXT = new String[] {
			"Datei kann nicht geschrieben werden. Speichern abgebrochen.","File is not writable. Save procedure aborted."};
	/**
	 * 0 means the active axis wizard is running, 1 means the properties dialog is showing, and 2
	 * means the project wizard has finished.
	 */
	private int wizardState;


  /**Konstruktor*/
	public Project (Object _applicationObject , String _projectName , int _projectIndex , int _language)
	{
		wizardState = 0;
		parameterList = new ArrayList<Parameter>(0);
		applicationObject = _applicationObject;
		projectName.setActValue(_projectName);
		// A rejected index ends the whole JVM with exit code 0, not just this project; the project
		// name is already stored at that point.
		if(projectIndex.setActValue(_projectIndex) != true)
		{
			System.out.println("Project.java: Fehlerhafter Projektindex, Programm abgebrochen.");
			System.exit(0);
		}
		language.setActValue(_language);
		customerID.setActValue("038");
		// These adds fix the parameter numbers: version 0, language 1, index 2, name 3, number of
		// mains 4, editor fields 5 to 7, description 8, customerID 9, company 10 and project
		// number 11.
		parameterList.add(version);
		parameterList.add(language);		
		parameterList.add(projectIndex);
		parameterList.add(projectName);		
		parameterList.add(mainsNumber);
    parameterList.add(projectEditor);
    parameterList.add(projectEditorPhone);
    parameterList.add(projectEditorMail);
    parameterList.add(projectDescription);
    parameterList.add(customerID);
    parameterList.add(projectCompany);
    parameterList.add(projectNumber);
    
    // The language must already be set above, because the editors, the first chart panel and the
    // first axis receive its value only here.
    nomDataEditor = new NomDataEditorPanel(language.getActIntValue()); 
    loadCycleEditorPanel = new LoadCycleEditorPanel(this , language.getActIntValue());
		chartPanelList = new ArrayList<ChartPanel>(0);
		// A project starts with exactly one chart panel and one axis, both at list position 0, and
		// the active references point at them. No other method here adds to these lists.
		chartPanelList.add(0, new ChartPanel(this, 0,language.getActIntValue()));
		activeChartPanel = chartPanelList.get(0);									
		axesList = new ArrayList<Axis>(0);
		axesList.add(0, new Axis(this , 0 , language.getActIntValue()));
		activeAxis = axesList.get(0);
	}
	
	public void setProjectProperties()
	{
		// The false flag opens the dialog on its own; the wizard path passes true instead.
		projectPropertiesDialog = new ProjectPropertiesDialog(this , language.getActIntValue() , false);
	}
	


  public void setProjectName(String _projectName)
	{
		projectName.setActValue(_projectName);
	}  
	
	
	public String getProjectName()
	{
		return projectName.getAsString();
	}
		
	public void setProjectNumber(String _projectNumber)
	{
		projectNumber.setActValue(_projectNumber);
	}
	
	public String getProjectNumber()
	{
		return projectNumber.getAsString();
	}
	public void setProjectCompany(String _projectCompany)
	{
		projectCompany.setActValue(_projectCompany);
	}	
	public String getProjectCompany()
	{
		return projectCompany.getAsString();
	}
	
	
	public void setProjectEditor(String _projectEditor)
	{
		projectEditor.setActValue(_projectEditor);
	}
	public String getProjectEditor()
	{
		return projectEditor.getAsString();
	}	
	public void setProjectEditorPhone(String _projectEditorPhone)
	{
		projectEditorPhone.setActValue(_projectEditorPhone);
	}
	
	public String getProjectEditorPhone()
	{
		return projectEditorPhone.getAsString();
	}
	
	public void setProjectEditorMail(String _projectEditorMail)
	{
		projectEditorMail.setActValue(_projectEditorMail);
	}	
	public String getProjectEditorMail()
	{
		return projectEditorMail.getAsString();
	}
	
	public void setProjectDescription(String _projectDescription)
	{
		projectDescription.setActValue(_projectDescription);
	}	
	public String getProjectDescription()
	{
		return projectDescription.getAsString();
	}	
	public void reworkAxisTabName(String _axisName)
	{
		// Any object that is not the applet type is cast to the other application type, so a third
		// type fails at run time with a ClassCastException.
		if (applicationObject instanceof DriveCreatorApplet) ((DriveCreatorApplet)applicationObject).reworkAxisTabName(_axisName);
		else ((DriveCreator)applicationObject).reworkAxisTabName(_axisName);
	}
	
	public SystemTabbedPane getSystemTabbedPane()
	{
		return applicationObject instanceof DriveCreatorApplet ? ((DriveCreatorApplet)applicationObject).getSystemTabbedPane() : ((DriveCreator)applicationObject).getSystemTabbedPane();
	}
	
	public void requestProject()
	{
	  // Every line from getParAsStringList gets an extra leading "0\t" field, so a project line
	  // such as "-1\t3\tName\n" is sent as "0\t-1\t3\tName\n". All lines are then joined into one
	  // string.
	  ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
		ArrayList<String> temp_ParAsStringList_1 = getParAsStringList();
		for(int j = 0; j<temp_ParAsStringList_1.size(); j++)
		{
			temp_ParAsStringList_0.add("0\t"+temp_ParAsStringList_1.get(j));
		}
		String temp_Parameter = "";
		for(int i = 0; i<temp_ParAsStringList_0.size(); i++)
		{
			temp_Parameter += temp_ParAsStringList_0.get(i);
		}
		
		BufferedReader rd  = null;
		String line;
	  String temp_Text = "";
		try 
	  {
	    // The joined text is URL-encoded as a single UTF-8 value, so tabs and newlines are sent as
	    // %09 and %0A.
	    String temp_Data = URLEncoder.encode(temp_Parameter, "UTF-8");
	    // Send data
	    URL url = new URL("https://www.request-server.example/cgi-bin/request.pl");
	    URLConnection conn = url.openConnection();
	    // Enabling output makes the connection send the body as an HTTP POST. The writer is
	    // flushed before getInputStream, so the whole body is sent before the response is read.
	    conn.setDoOutput(true);
	    OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
	    wr.write(temp_Data);
	    wr.flush();
	
	    // Get the response
	    rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
	    
	    // readLine drops line breaks, so the response lines are joined without separators before
	    // the server's answer is shown in the dialog.
	    while ((line = rd.readLine()) != null) 
	    {
	    	temp_Text += line;
	    }
	    wr.close();
	    rd.close();
	    new InfoDialog(temp_Text , language.getActIntValue());
	  } 
	  catch (Exception e2) 
	  {
	  	// Any failure, whether encoding, connecting or reading, shows the error text in the
	  	// current language instead of the answer.
	  	new InfoDialog(REQUEST_ERROR_TEXT[language.getActIntValue()] , language.getActIntValue());
	   e2.printStackTrace();
	  }
	}
	
	/**Gibt die Liste aller bisher erstellter Achsen zurueck.*/
	public ArrayList<Axis > getAxesList()
	{				
		return axesList;
  }
	
	public void setActiveAxisKey(int _activeAxisKey)
	{
		activeAxisKey = _activeAxisKey;
	}
	
	
	public int getActiveAxisKey()
	{
		return activeAxisKey;
	}
	
	/**Gibt die aktive Achse zurueck.*/
	public Axis  getActiveAxis()
	{
		return activeAxis;
  }
	
	public NomDataEditorPanel getNomDataEditorPanel()
	{
		return nomDataEditor;
	}	
	
	public LoadCycleEditorPanel getLoadCycleEditorPanel()
	{
		return loadCycleEditorPanel;
	}
		
	/**Gibt das ChartPanel mit dem Index Null zurueck.*/
  public ChartPanel getChartPanel()
  {
  	return activeChartPanel;
  }
  
  
  /**Schreibt alle Parameter diese Objektes in eine Arraylist und geibt diese zurueck.*/
	public ArrayList<String> getParAsStringList()
	{
		ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
		//Projektparameter in Stringliste eintragen
		for(int i = 0 ; i<parameterList.size() ; i++)
		{
			if(parameterList.get(i).getSave())
			{
				// Only parameters flagged for saving are written, each as "-1", its list position
				// and its value text. The negative first field is what later sends the line back
				// to the project branch of setParAsString.
				temp_ParAsStringList_0.add("-1\t"+ i +"\t"+
	  			parameterList.get(i).getAsString()+"\n");
			}
		}
		//Traegt alle Parameter aller Achsen ein
  	for(int i = 0; i<axesList.size(); i++)
		{
  		// Elements at or beyond the width of the index area are skipped. If the area were 100 to
  		// 110, at most ten elements would be written, with indices 100 to 109. Each axis line is
  		// prefixed with mains 0, infeed 0 and the area start plus the list position.
  		if(i<Settings.AXIS_INDEX_AREA[1]-Settings.AXIS_INDEX_AREA[0])
  		{  		  
  			ArrayList<String> temp_ParAsStringList_1 = axesList.get(i).getParAsStringList();  			
  		  for(int j = 0; j<temp_ParAsStringList_1.size(); j++)
		  	{
		  		temp_ParAsStringList_0.add("0\t0\t"+(Settings.AXIS_INDEX_AREA[0]+i)+"\t"+
		  				temp_ParAsStringList_1.get(j));
		  	}			  			 
  		}  		
  	}  	
  	//Traegt alle Parameter aller Chartregister ein
  	for(int i = 0; i<chartPanelList.size(); i++)
		{
  		// Chart panels follow the same rule as the axes, using their own index area.
  		if(i<Settings.CHART_PANEL_INDEX_AREA[1]-Settings.CHART_PANEL_INDEX_AREA[0])
  		{
  		  ArrayList<String> temp_ParAsStringList_1 = chartPanelList.get(i).getParAsStringList();
  		  for(int j = 0; j<temp_ParAsStringList_1.size(); j++)
		  	{
		  		temp_ParAsStringList_0.add("0\t0\t"+(Settings.CHART_PANEL_INDEX_AREA[0]+i)+"\t"+
		  				temp_ParAsStringList_1.get(j));
		  	}			  			 
  		}
  	}  							
  	return temp_ParAsStringList_0;
  }
	
	/**Setzt den uebergebenen Parameterwert entsprechend der Indizes in der Elementliste.
	 * @param _temp_ParElementsList Elemente einer Parameterzeile. Beginnt sie mit einem negativen Index,
	 * 	folgen Parameterindex und Wert eines Projektparameters, sonst Netz-, Einspeise- und Achs- bzw. Chartindex.*/
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList)
	{					
		// Reads the leading fields one at a time and hands the rest of the line to the matching
		// project parameter, axis or chart panel. Lines whose infeed index is negative, or whose
		// index falls in neither area, change nothing and still return true.
		boolean temp_ParWriteOk = true;
		try
		{	
				//allgemeine Daten fuer Achsen bzw Chartindexbereiche
  			int temp_MainsIndex = Integer.parseInt(_temp_ParElementsList.get(0));
		  	/**Parameter einer Achse bzw. eines Chartregisters*/
		  	if(temp_MainsIndex >= 0)
		  	{
			  	// Fields are removed from the caller's list itself, so after this call the list
			  	// holds only what the axis or chart panel received.
			  	_temp_ParElementsList.remove(0);
			  	int temp_InfeedIndex = Integer.parseInt(_temp_ParElementsList.get(0));
			  	if(temp_InfeedIndex >= 0)
			  	{
			  		_temp_ParElementsList.remove(0);
			  		int temp_Axis_Or_Chart_Index = Integer.parseInt(_temp_ParElementsList.get(0));
				  	/**Wenn es eine Achse betrifft*/
			  		if(temp_Axis_Or_Chart_Index >= Settings.AXIS_INDEX_AREA[0] &&
				  		 temp_Axis_Or_Chart_Index <= Settings.AXIS_INDEX_AREA[1])
				  	{
				  		_temp_ParElementsList.remove(0);
					  	// The index selects the axis list position directly, with no offset
					  	// subtracted, unlike the chart branch below.
					  	temp_ParWriteOk = axesList.get(temp_Axis_Or_Chart_Index).setParAsString(_temp_ParElementsList);			  	
				  	}
				  	else if(temp_Axis_Or_Chart_Index >= Settings.CHART_PANEL_INDEX_AREA[0] &&
				  			    temp_Axis_Or_Chart_Index <= Settings.CHART_PANEL_INDEX_AREA[1])
				  	{
				  		_temp_ParElementsList.remove(0);
					  	// Subtracting the area start turns the index into a list position; an
					  	// index at the area start selects chart panel 0.
					  	temp_ParWriteOk = chartPanelList.get(temp_Axis_Or_Chart_Index-Settings.CHART_PANEL_INDEX_AREA[0])
				  			.setParAsString(_temp_ParElementsList);
				  	}		  	
			  	}
		  	}
		  	else//Wenn es sich um keinen Achsspezifischen Parameter von Achse sondern um allgemeine handelt
				{
		  		// Only the last two fields are used here. For the fields ["-1", "3", "Name"],
		  		// parameter 3 (the project name) is set to "Name"; an out-of-range number throws
		  		// and is caught below.
		  		int temp_ParNumber = Integer
		  		.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
			  	temp_ParWriteOk = parameterList.get(temp_ParNumber)
			  	.setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1));			  	
				}		  	
  	}
  	catch (Exception e)  	
  	{
  		// A non-numeric field, a missing field or a list position with no element all end here and
  		// report false.
  		temp_ParWriteOk = false;
  		e.printStackTrace();
  	}    		
  	return temp_ParWriteOk;  			
  }

	
	
	/**
	 * Call this once after every setParAsString line has been applied, so each axis and chart
	 * panel can finish with its full set of values.
	 */
	public void finishParSetting()
	{
		for(int i = 0; i<axesList.size(); i++)
  		axesList.get(i).finishParSetting();
  	for(int i = 0; i<chartPanelList.size(); i++)
  	  chartPanelList.get(i).finishParSetting();
	}
	
	public byte[] getExportData(String _type , String _temp_AbsPicPathName)
	{
		String temp_AbsPicPathName = _temp_AbsPicPathName;
    ByteArrayOutputStream tempByteArrayOutputStream;
    BufferedReader temp_BufferedReader;
    int temp_State;
    int temp_Int;
    StringBuffer temp_StringBuffer;
    String[] temp_ParString;
    int temp_ParNumber = 0;
    String temp_String;
    // If reading the template fails with an IOException, this one-element array is returned
    // instead of null.
    byte[] outputByteArray = new byte[1];
    URL temp_URL = null;
    InputStream temp_InputStream = null;
    
    byte temp_ByteArray[] = null;
    try{
    	// The template is looked up relative to this class's package.
    	temp_URL = getClass().getResource(TEMPLATE_FILE_NAME);
    	temp_InputStream = temp_URL.openStream();
    	temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
    	tempByteArrayOutputStream = new ByteArrayOutputStream();
    	// State 0 copies template characters to the output. A '{' switches to state 1, which
    	// collects characters until '}' and then replaces the whole placeholder.
    	temp_State = 0;
    	temp_StringBuffer = new StringBuffer(0);
    	// liest bis eine Klammer gefunden wird
    	// das folgende Zeichen muss dann eine Zahl sein
    	while (true)
    	{
    		if ((temp_Int = temp_BufferedReader.read()) == -1) break;
    		switch (temp_State)
    		{
    		case 0:
    			if (temp_Int == '{')
    			{
    				temp_State = 1;
    				temp_StringBuffer.setLength(0);
    			}
    			else tempByteArrayOutputStream.write((char)temp_Int);
    			break;
    		case 1:
    			// ist eine Klammer zu gefunden worden, wird der String umgesetzt,
    			// ansonsten wird das Zeichen an den String angefuegt
    			if (temp_Int == '}')
    			{
    				temp_State = 0;
    				// The placeholder text is split at ':' into a number and a field. For example,
    				// {3:value} becomes ["3", "value"], and {-1:axes_object} becomes ["-1",
    				// "axes_object"].
    				temp_ParString = temp_StringBuffer.toString().split(":");
				  	temp_ParNumber = Integer.parseInt(temp_ParString[0]);
				  	/**Negative Nummer: eingebettete System- bzw. Achsobjekte*/   
				  	if(temp_ParNumber < 0)
				  	{
				  		// Any negative number works here; only the field name decides between the
				  		// system pages and the axes.
				  		if(temp_ParString[1].equals("system_object"))
				  		{
				  			//liefert alle ByteArrays der Seiten
				  	  	temp_ByteArray = getSystemTabbedPane().getExportData(temp_AbsPicPathName);
				  	  	for(int j = 0; j<temp_ByteArray.length; j++)
						  		tempByteArrayOutputStream.write((char)temp_ByteArray[j]);
				  		}
				  		else if(temp_ParString[1].equals("axes_object"))
				  		{
				  			// Every axis is exported in list order, one after another, at the
				  			// position of the single placeholder.
				  			for(int i1 = 0; i1<axesList.size(); i1++)
				  			{
					  			temp_ByteArray = axesList.get(i1).getExportData(_type,_temp_AbsPicPathName);
							  	for(int j = 0; j<temp_ByteArray.length; j++)
							  		tempByteArrayOutputStream.write((char)temp_ByteArray[j]);
				  			}		
				  		}					  		
				  	}
				  	/**Projektparameter: Name, Wert oder Einheit einsetzen*/
				  	else if(temp_ParNumber < parameterList.size())
				  	{
    					// The name is taken in the current language. An unknown field inserts
    					// nothing, and a number at or beyond the list size drops the placeholder
    					// entirely.
    					if(temp_ParString[1].equals("name"))
						  	temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
				  		else if(temp_ParString[1].equals("value"))
				  			temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
				  		else if(temp_ParString[1].equals("unit"))  	
				  			temp_String = parameterList.get(temp_ParNumber).getUnit();
				  		else temp_String = "";
				  		
				  		// The collecting buffer is reused to hold the replacement text; it is
				  		// cleared again at the next '{'.
				  		temp_StringBuffer.setLength(0); // ersetzt den Inhalt durch einen leeren String
				  		temp_StringBuffer.append(temp_String);
				  		for(int j = 0; j<temp_StringBuffer.length(); j++)
				  			tempByteArrayOutputStream.write(temp_StringBuffer.charAt(j));
				  	}					  	
    			} //Ende: Wenn bis zum erreichen der Schliessenden Klammer
    			else
    			{
    				temp_StringBuffer.append((char)temp_Int);
    			}
      		break;			
    		} //ende switch	    		
    	} //Ende:   while (temp_Int != -1)
    	outputByteArray = tempByteArrayOutputStream.toByteArray();
    }
    catch (IOException IOe)
    {
    	IOe.printStackTrace();
    }
    finally
    {
    	if (temp_InputStream != null)
    	{
    		try
    		{
    			temp_InputStream.close();
    		}
    		catch (IOException IOe){}
    	}
    }
    return outputByteArray;
	}
	
	/**Erstellt eine Textdatei mit den Lastspielwerten*/
	public void exportLoadCycleData() 
	{	
		JFileChooser temp_fileChooser = new JFileChooser();
		temp_fileChooser.setFileFilter(new FileFilter() 
		{
      public boolean accept(File f) 
      {
          if (f.isDirectory() || f.getName().toLowerCase().endsWith(".txt"))
              return true;
          return false;
      }

      public String getDescription() 
      {
      	return "Load cycle";
      }
			});
			// With no earlier export, a fixed default file name is preselected.
			if(fileSavePath.equals(""))
			{
				temp_fileChooser.setSelectedFile(new File("c:/LoadCycle.txt"));
			}
			else temp_fileChooser.setSelectedFile(new File(fileSavePath));
			temp_fileChooser.setDialogTitle(SAVE_PROJECT_TEXT[language.getActIntValue()]);
			temp_fileChooser.setApproveButtonText(SAVE_PROJECT_TEXT[language.getActIntValue()]);
			int temp_state = temp_fileChooser.showSaveDialog(null);

			// Benutzer bestaetigt das Speichern
			if (temp_state == JFileChooser.APPROVE_OPTION) 
			{
				file = temp_fileChooser.getSelectedFile();
				// falls der Dateiname nicht auf ".txt" endet wird dies angehaengt
				if (!file.getName().toLowerCase().endsWith(".txt"))
				{
					// A file chosen without the ".txt" ending gets it appended, so the stored path
					// and the written file both carry it.
					file = new File(file.getPath() + ".txt");
				}
				fileSavePath = file.getAbsolutePath();

				// testet ob sich die projectFile beschreiben laesst
				try 
				{
					/*Es werden Zeitlich Werte und Y-Achsen Werte nebeneinander gesetzt.*/
					
					fileWriter = new FileWriter(file);
					
					// Only the first chart panel is exported, and only the first time series is
					// used for every row.
					ArrayList<String[][]> temp_ChartTimeAttributesList = getChartPanel().getChartTimeAttributes();
					ArrayList<double[]> temp_ChartTimeValueList = getChartPanel().getChartTimeValues();
					ArrayList<String[][]> temp_ChartDataAttributesList = getChartPanel().getChartDataAttributes();
					ArrayList<double[]> temp_ChartDataValueList =	getChartPanel().getChartDataValues();
					
					// Each header is built from the three attribute texts of the current language.
					// For example, {"Zeit", "t", "s"} gives "Zeit t [s]". The time header is
					// followed by a tab, and the data headers are separated by tabs.
					fileWriter.write(temp_ChartTimeAttributesList.get(0)[language.getActIntValue()][0] + " "+
							temp_ChartTimeAttributesList.get(0)[language.getActIntValue()][1] + " ["+
							temp_ChartTimeAttributesList.get(0)[language.getActIntValue()][2]+"]\t");

					for(int i = 0; i<temp_ChartDataAttributesList.size(); i++)
					{
						if(i>0) fileWriter.write("\t");
						fileWriter.write(temp_ChartDataAttributesList.get(i)[language.getActIntValue()][0] + " "+
								temp_ChartDataAttributesList.get(i)[language.getActIntValue()][1] + " [" +
								temp_ChartDataAttributesList.get(i)[language.getActIntValue()][2]+"]");
					}
					fileWriter.write("\n");
						
					// The row count comes from the first data series, and each later series must
					// be at least as long. Decimal points become commas, so 1.5 is written as
					// "1,5".
					for(int k=0; k<temp_ChartDataValueList.get(0).length; k++)
					{
						fileWriter.write((Double.toString(temp_ChartTimeValueList.get(0)[k])+"\t")
								.replace(".", ","));
						for(int i = 0; i<temp_ChartDataValueList.size(); i++)
						{
							if(i>0) fileWriter.write("\t");
							fileWriter.write(Double.toString(temp_ChartDataValueList.get(i)[k])
									.replace(".", ","));
						}
						// Rows are separated by newlines, but none is written after the last row.
						if(k<temp_ChartDataValueList.get(0).length-1)
							fileWriter.write("\n");
					}							
					fileWriter.close();
				}
				catch (IOException IOe)
				{
					// Any write failure shows the message in the current language; the dialog
					// stays closed and nothing is retried.
					JOptionPane.showMessageDialog(null, NOT_WRITABLE_TEXT[language.getActIntValue()]);
				}
						
			}
		}
	
	public void setLanguage(int _language)
	{
		language.setActValue(_language);
    // Every axis switches language, but of the chart panels only the active one does.
    for(int i = 0; i<axesList.size(); i++)
  	  axesList.get(i).setLanguage(_language);		
		activeChartPanel.setLanguage(_language);		
	}
	
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel , boolean _start , boolean _next , boolean _back)
	{
		// Returns true when the step just taken finishes the project wizard, or when it reaches
		// the end of a sub-wizard while going back.
		boolean temp_WizardFinished = false;
		boolean temp_SubWizardFinished = true;
		
		// A start request always restarts from state 0, whatever state was reached before.
		if(_start) wizardState = 0;
		switch(wizardState)
		{
		case 0:
			if(_start) temp_SubWizardFinished = activeAxis.reworkWizardStateMachine(_wizardPanel , true , false , false);
			if(_next) temp_SubWizardFinished= activeAxis.reworkWizardStateMachine(_wizardPanel , false , true , false);
			// Once the axis wizard is done, a fresh properties dialog is opened in wizard mode. If
			// it completes at once, it is disposed and the state moves to 2; otherwise state 1
			// waits for further steps.
			if(_start || _next)	
			{
				if(temp_SubWizardFinished)
				{
					projectPropertiesDialog = new ProjectPropertiesDialog(this , language.getActIntValue() , true);
					temp_SubWizardFinished = projectPropertiesDialog.reworkWizardStateMachine(_wizardPanel , true , false , false);
					if(temp_SubWizardFinished)
					{
						projectPropertiesDialog.dispose();
						temp_WizardFinished = true;
						wizardState = 2;
					}
					else
					{
					  temp_WizardFinished = false;
					  wizardState = 1;
					}	
				}
				else
				{
					temp_WizardFinished = false;
					wizardState = 0;
				}
			}				
			// Going back in state 0 is handed to the axis wizard, and its result is returned
			// unchanged.
			if(_back)
			{				
				temp_SubWizardFinished = activeAxis.reworkWizardStateMachine(_wizardPanel , false , false , true);
				if(temp_SubWizardFinished)								  
				  temp_WizardFinished = true;
				else temp_WizardFinished = false;
				wizardState = 0; //Zurueck zum Ausgangspunkt			  
			}			
			break;
		//Projekteigenschaftendialog ist aktiv
		case 1:
			if(_next)
			{
				// In state 1 each next step goes to the dialog; when the dialog reports it is
				// done, it is disposed and the project wizard counts as finished.
				temp_SubWizardFinished = projectPropertiesDialog.reworkWizardStateMachine(_wizardPanel , false , true , false);
				if(temp_SubWizardFinished)
				{
					projectPropertiesDialog.dispose();
					temp_WizardFinished = true;
					wizardState = 2;
				}
				else
				{
				  temp_WizardFinished = false;
				  wizardState = 1;
				}						
			}
			if(_back)
			{
				// When the dialog reports it is done while going back, it is disposed and the back
				// step continues into the active axis, returning to state 0.
				temp_SubWizardFinished = projectPropertiesDialog.reworkWizardStateMachine(_wizardPanel , false , false , true);
				if(temp_SubWizardFinished)
				{
					projectPropertiesDialog.dispose();
					temp_SubWizardFinished = activeAxis.reworkWizardStateMachine(_wizardPanel , false , false , true); //gehe zur Achse
					if(temp_SubWizardFinished)
					  temp_WizardFinished = true;
					else temp_WizardFinished = false;
					wizardState = 0;
				}
				else
				{
					temp_WizardFinished = false;
					wizardState = 1;
				}				
			}
			break;
		//Wizard des Projekts abgeschlossen
		case 2:
			if(_next)			
			{
				temp_WizardFinished = true;
				wizardState = 2;
			}
			if(_back)
			{
				// A back step from the finished state opens a new dialog at its start, because the
				// earlier one was disposed. If that dialog also reports done at once, the step
				// continues back into the axis.
				projectPropertiesDialog = new ProjectPropertiesDialog(this , language.getActIntValue() , true);
				temp_SubWizardFinished = projectPropertiesDialog.reworkWizardStateMachine(_wizardPanel , true , false, false);
				if(temp_SubWizardFinished)
				{
					projectPropertiesDialog.dispose();
					temp_SubWizardFinished = activeAxis.reworkWizardStateMachine(_wizardPanel , false , false , true); //geht zur Achse
					if(temp_SubWizardFinished)
					  temp_WizardFinished = true;
					else temp_WizardFinished = false;
					wizardState = 0;
				}
				else
				{
					temp_WizardFinished = false;					
					wizardState = 1;
				}
			}
			break;
		}		
			
		return temp_WizardFinished;		
	}
	
	//sperrt die GUI der aktiven Achse
	public void freezeGUI()
	{
		// Only the active axis is locked; the project's own dialog is left as it is.
		activeAxis.freezeGUI();
	}
	
	public void unFreezeGUI()
	{
		activeAxis.unFreezeGUI();
		// The dialog field is null until a properties dialog has been created, so it is disposed
		// only after one exists.
		if(projectPropertiesDialog != null)
		{
			projectPropertiesDialog.dispose();					
		}
	}
}

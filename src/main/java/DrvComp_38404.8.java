import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JLabel;

	/**
	 * <p><b>Überschrift:</b> DrvComp_38404</p>
	 * <p><b>Beschreibung:</b> Klasse erweitert die Klasse {@link DrvComp} um die Daten für systemrelevante Komponenten
	 * mit der Bauprojekt-Nr. 38404 (Pumpe)</p>
	 */
	public class DrvComp_38404 extends DrvComp {

	  protected Parameter variableDisplacementPump;
	  protected Parameter pumpDisplacement;
	  protected Parameter pumpNomPressure;
	  protected Parameter pumpMaxPressure;
	  protected Parameter pumpNomInputSpeed;
	  protected Parameter pumpMaxInputSpeed;
	  protected Parameter pumpMinInputSpeed;
	  protected Parameter pumpMaxAcceleration;
	  protected Parameter pumpInertia;
	  protected Parameter pumpLossConstant_a0;
	  protected Parameter pumpLossConstant_a1;
	  protected Parameter pumpLossConstant_a2;
	  protected Parameter pumpLossConstant_a3;
	  protected Parameter pumpLossConstant_b1;
	  protected Parameter pumpLossConstant_c1;
	  protected Parameter pumpLossConstant_d1;
	  protected Parameter pumpLossConstant_d2;
	  protected Parameter pumpLossConstant_e1;
	  protected Parameter pumpLossConstant_e2;
	  protected Parameter pumpLossConstant_f1;
	  protected Parameter pumpLossConstant_g1;
	  protected Parameter pumpLossConstant_g2;
	  protected Parameter pumpLossConstant_h0;
	  protected Parameter pumpLossConstant_h1;
	  protected Parameter pumpLossConstant_h2;
	  protected Parameter pumpLossConstant_h3;
	  protected Parameter pumpNomPower;
	  protected JCheckBoxExtd variableDisplacementPumpCheckBox;
	  protected String[] VARIABLE_CAPACITY_PUMP_TEXT;
	  protected JLabel variableCapacityPumpLabel;
	  protected final String[][] CALCULATED_DATA_ATTR_7;
	  private LCE_38404 loadCycleEditor_38404;
	    
	  /**
	   * <p><b>Beschreibung:</b>
	   * Mit dieser Methode können den Diagrammen im Kapitel 'Diagramme' des Berichts die 
	   * 'Bauprojekt-spezifischen' Messsignale zugewiesen werden
	   * @param _chartPanel ChartPanel
	   **/
	  @Override
	  public void setSelectedSignalsInChartPanel( ChartPanel _chartPanel )
	  { 
	    ArrayList<String[][]> temp_signalList = new ArrayList<String[][]>( 0 );
	    temp_signalList.add( CALCULATED_DATA_ATTR_7 );
	    
	    // The pressure signal of component group 38403 (first name) and of this group (second
	    // name) are both selected for the pressure diagram.
	    String[][] temp_CALCULATED_DATA_ATTR = { { Settings.getDrvCompGroupName( 38403 )[ 0 ], "Druck", "bar" },
	                                             { Settings.getDrvCompGroupName( 38404 )[ 1 ], "Pressure", "bar" } };
	    temp_signalList.add( temp_CALCULATED_DATA_ATTR );
	  
	    _chartPanel.setSelectedSignalsPerAttribute( temp_signalList );
	  }
	
	
	  /**
	   * <p><b>Beschreibung:</b>
	   * Liefert die Parameter-Daten als ArrayList, wobei die Elemente in der ArrayList die Daten 
	   * je einer Zeile enthalten (Parameter Nr. + Parameter Aktualwert). 
	   * (bei Pumpen-Parametern wird vor der Parameter Nr. eine '-1 ', bei Lastspielzeiten
	   * wird '0 ' vor dem Lastspielnamen geschrieben.)
	   * @return ArrayList<String>
	   * */
	  @Override
	  public ArrayList<String> getParAsStringList()
	  {
	  	ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>( 0 );
	    
	    for( int i = 0; i < parameterList.size(); i++ )
	    {
	      if( parameterList.get( i ).getSave() )
	      {
	      	// Each saved parameter line has the form "-1<TAB>index<TAB>value\n"; the index is the
	      	// position in parameterList, which setParAsString uses to address the parameter again,
	      	// so the list order must stay stable between saving and loading.
	      	temp_ParAsStringList_0.add( new StringBuilder( "-1\t" ).append( i ).append( "\t" ).append
	      			                      ( parameterList.get( i ).getAsString() ).append( "\n" ).toString() );
	      }
	    }
	    ArrayList<String> temp_ParAsStringList_1 = loadCycleEditor_38404.getParAsStringList();
	    for( int j = 0; j < temp_ParAsStringList_1.size(); j++ )
      {
  	  	// Load cycle lines get a "0<TAB>" prefix, the selector that setParAsString sends back to
  	  	// the load cycle editor.
  	  	temp_ParAsStringList_0.add( new StringBuilder( "0\t" ).append( temp_ParAsStringList_1.get( j ) ).toString() );
      }
	    	
	    return temp_ParAsStringList_0;
	  }
	
	
	  /**
	   * <p><b>Beschreibung:</b>
	   * Setzt die Parameter-Einstellungen eines als ArrayList empfangenen Projekts (für Parameter, Lastspiele,...)
	   * je nach ArrayIndex-Wert in der ersten Spalte (i.d.L. 0 oder -1) auf alle Parameter (-1) oder
	   * auf alle Lastspiele (0). 
	   * (bei den Parametern werden Nr. und Wert in der zweiten und dritten Spalte übergeben) 
	   * @param _temp_ParElementsList ArrayList<String> Vektor, der alle Daten des Parameters oder Lastspiels enthält
	   * @return boolean - false -> Fehler aufgetreten, true -> fehlerfrei 
	   **/
	  @Override
	  public boolean setParAsString( ArrayList<String> _temp_ParElementsList )
	  { 
	    boolean temp_ParWriteOk = true;
	      
	    try
	    {
	    	// The first column selects the target: negative means a pump parameter, 0 means the
	    	// load cycle editor, and any positive value is rejected as an error.
	    	int temp_LoadCycleEditorIndex = Integer.parseInt( _temp_ParElementsList.get( 0 ) );
	    	if( temp_LoadCycleEditorIndex >= 0 )
		    {
	    		// The selector column is removed from the caller's list before it is passed on, so
	    		// the load cycle editor receives only its own fields and the caller's list is
	    		// changed.
	    		_temp_ParElementsList.remove( 0 );
	    		if( temp_LoadCycleEditorIndex == 0 )
	    		{
	    			temp_ParWriteOk = loadCycleEditor_38404.setParAsString( _temp_ParElementsList );
	    		}
	    		else
	    		{
	    			temp_ParWriteOk = false;	    			
	    		}
		    }
	    	else
	    	{
	        // The last two entries are taken as parameter number and value, so any extra leading
	        // columns are ignored; a non-numeric or out-of-range number throws and is caught below
	        // as a failed write.
	        int temp_ParNumber = Integer.parseInt( _temp_ParElementsList.get( _temp_ParElementsList.size() - 2 ) );
	        temp_ParWriteOk = parameterList.get( temp_ParNumber ).setActValueAsString( _temp_ParElementsList.get( _temp_ParElementsList.size() - 1 ) );
	    				
	        // The nominal data fields are refreshed after each single parameter write, so the
	        // shown values follow every line read from a project.
	        setNomDataValueFields();
	    	}
	    }
	    catch( Exception e )
	    {
	      temp_ParWriteOk = false;
	      e.printStackTrace();
	    }
	    
	    // The pump diagrams are recalculated after every call, including failed ones, so the
	    // displayed curves always follow the current parameter values.
	    calcPumpDiagrams();
	    	    
	    return temp_ParWriteOk; 
	  }
	
	  /**
	   * <p><b>Beschreibung:</b>
	   * Hilfsmethode, um den Status der Parameter und des Lastspiel-Editors nach dem Einlesen der Komponenten-Daten
	   * zu aktualisieren
	   **/
	  @Override
	  public void finishParSetting()
	  {
	  	// The base class state is finished first, then the load cycle editor, which holds its own
	  	// parameters.
	  	super.finishParSetting();
	  	loadCycleEditor_38404.finishParSetting();
	  }

	  /**
	   * <p><b>Beschreibung:</b> liefert die export-HTML-String eines Templates
	   * @param _type String Typ der Datei ("htm" / "pdf")
	   * @param _temp_AbsPicPathName String absoluter Pfad für die Bilddateien
	   * @return byte[] HTML-Inhalt
	   * */
	  @Override
	  public byte[] getExportData( String _type, String _temp_AbsPicPathName )
	  {
	  	String temp_AbsPicPathName = _temp_AbsPicPathName;
	    byte[] outputByteArray = new byte[ 0 ];
	    // With no template file set, an empty array is returned and nothing is written to disk.
	    if( templateFileName.equals( "" ) ) return outputByteArray;
	        
	    try
	    {
	      URL temp_URL = getClass().getResource( templateFileName );

	      InputStream temp_InputStream = temp_URL.openStream();
	      
	      BufferedReader temp_BufferedReader = new BufferedReader( new InputStreamReader( temp_InputStream ) ); 
	      ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();

	      int temp_Int;
	      int temp_State = 0;
	      StringBuffer temp_StringBuffer = new StringBuffer( 0 );
	      // Template placeholders have the form {number:property}. Text outside the braces is
	      // copied character by character; text between them is collected and replaced on the
	      // closing brace. Nested or unclosed braces are not handled: an unclosed brace drops the
	      // rest of the template.
	      while( ( temp_Int = temp_BufferedReader.read() ) != -1 )
	      {
	      	switch( temp_State )
	      	{
	      	case 0:
	      	  if( temp_Int == 123 ) // '{'
	      	  {
	      	  	temp_State = 1;
	      	  	temp_StringBuffer.setLength( 0 );
	      	  }
	      	  else
	      	  {
	      	  	// The write keeps only the low 8 bits of each character, so characters above 255
	      	  	// in the template come out as different bytes.
	      	  	tempByteArrayOutputStream.write( ( char )temp_Int );
	      	  }
	      	 break;
	      	case 1:
	      		if( temp_Int == 125 ) // '}'
	          { 
	            temp_State = 0;
	            String[] temp_ParString = temp_StringBuffer.toString().split( ":" );
	            temp_StringBuffer.setLength( 0 );
	            // A placeholder without a number, or without a colon, makes the parse or the index
	            // into the split result throw; only IOException is caught here, so such a template
	            // aborts the export with an unchecked exception.
	            int temp_ParNumber = Integer.parseInt( temp_ParString[ 0 ] );
	            // Negative numbers select special content (object, icon, diagram, chart); other
	            // numbers address parameterList. Numbers at or beyond the list size produce no
	            // output for that placeholder.
	            if( temp_ParNumber < 0 )
	            {
	            	if( temp_ParString[ 1 ].equals( "object" ) )
	      			  {
		      			  // The load cycle editor and chart export their content as ready bytes,
		      			  // which go straight into the output and are not added to the buffer
		      			  // written below.
		      			  byte[] temp_ByteArray = loadCycleEditor_38404.getExportData( temp_AbsPicPathName );
		  	      	for( int j = 0; j < temp_ByteArray.length; j++ )
		  	      	{
		  	      		tempByteArrayOutputStream.write( (char)temp_ByteArray[ j ] );
		  	      	}
	      			  }
	      			  else if( temp_ParString[ 1 ].equals( "icon" ) )
	      			  {
	      			  	// drvCompDetailPicture in Pfad speichern
	            	String temp_AbsDestinationPath = temp_AbsPicPathName + "\\" + drvCompDetailPictName;
	      			  	FileOutputStream temp_PictOutputStream = null;
	      			  	InputStream temp_PictInputStream = null;
	      			  	try
		  							{
		  								URL temp_PictURL = getClass().getResource( drvCompDetailPictName );
		              	temp_PictInputStream = temp_PictURL.openStream();
		              	temp_PictOutputStream = new FileOutputStream( temp_AbsDestinationPath );
		      			  	int temp_PictInt;
		      			  	while( ( temp_PictInt = temp_PictInputStream.read() ) != -1 )
				            {
				              temp_PictOutputStream.write( temp_PictInt );
				            }		              	
		  							}
		  							catch( IOException e ) 
		  							{
		  								e.printStackTrace();
		  						    
		  							}
	      			  	finally
	      			  	{
	      			  		if ( temp_PictInputStream != null) 
	      			  		{
	      			  			try
	      			  			{
	      			  				temp_PictInputStream.close();
	      			  			} catch (IOException e) {}
	      			  		}
	      			  	  	if ( temp_PictOutputStream != null) 
	      			  	  	{
	      			  	  		try
	      			  	  		{
	      			  	  			temp_PictOutputStream.close();
	      			  	  		} catch (IOException e) {}
	      			  	  	}
	      			  	}
	      			  	// RelativenPfad erstellen
	      			  	String temp_RelDestinationPath = "";
	      			    if( _type.equals( "htm" ) ) 
          			  {
      			    		// For "htm" the link is relative: the last folder name of the picture
      			    		// path plus the file name, so the document must sit next to that
      			    		// folder. For example, "C:\\exp\\pics" and "pump.png" give
      			    		// "pics/pump.png".
      			    		temp_RelDestinationPath = temp_AbsPicPathName.substring( temp_AbsPicPathName.lastIndexOf( "\\" ) + 1 ) + "\\" + drvCompDetailPictName; 
          			  }
          			  else if( _type.equals( "pdf" ) )
          			  {
          				  // For "pdf" the absolute path is used. For any other type the link stays
          				  // empty.
          				  temp_RelDestinationPath = temp_AbsPicPathName + "\\" + drvCompDetailPictName;
          			  }
	      			    
	      			    // Backslashes become forward slashes so the path works as a URL in the
	      			    // exported document.
	      			    char[] temp_char = temp_RelDestinationPath.toCharArray();
	      			  	for( int i = 0; i < temp_char.length; i++ )
  								{
  									if( temp_char[ i ] == '\\' ) temp_char[ i ] = '/';									
  								}
	      			  	
  								temp_RelDestinationPath = String.valueOf( temp_char ); 
  								temp_StringBuffer.append( temp_RelDestinationPath );
	      			  }
	            else if( temp_ParString[ 1 ].equals( "diagram" ) )
	      			  {
	      			  	// The load diagram is drawn into a fixed 330 x 150 image with transparency
	      			  	// and saved as PNG under drvCompDiagramName.
	      			  	BufferedImage temp_DiagramImage = new BufferedImage( 330, 150, BufferedImage.TYPE_INT_ARGB );
  	      				Graphics2D g2 = temp_DiagramImage.createGraphics();

	      			  	drawLoadDiagram( g2 );
	      			  	
	      			  	// drvCompDiagrammPicture in Pfad speichern
	      			  	String temp_AbsDestinationPath = temp_AbsPicPathName + "\\" + drvCompDiagramName;
	      			  	ImageIO.write( temp_DiagramImage, "png", new File( temp_AbsDestinationPath ) );
	      			  	// RelativenPfad erstellen
	      			  	String temp_RelDestinationPath = "";
	      			    if( _type.equals( "htm" ) ) 
          			  {
      			    		temp_RelDestinationPath = temp_AbsPicPathName.substring( temp_AbsPicPathName.lastIndexOf( "\\" ) + 1 ) + "\\" + drvCompDiagramName; 
          			  }
          			  else if( _type.equals( "pdf" ) )
          			  {
          				  temp_RelDestinationPath = temp_AbsPicPathName + "\\" + drvCompDiagramName;
          			  }
          			  
	      			  	char[] temp_char = temp_RelDestinationPath.toCharArray();
	      			  	for( int i = 0; i < temp_char.length; i++ )
  								{
  									if( temp_char[ i ] == '\\' ) temp_char[ i ] = '/';									
  								}
	      			  	
  								temp_RelDestinationPath = String.valueOf( temp_char ); 
  								temp_StringBuffer.append( temp_RelDestinationPath );
	      			  }
	            else if( temp_ParString[ 1 ].equals( "chart" ) )
	            {
	            	byte[] temp_ByteArray = project.getChartPanel().getExportData( _type, temp_AbsPicPathName, "" );
	      	      	for( int j = 0; j < temp_ByteArray.length; j++ )
	      	      	{
	      	      		tempByteArrayOutputStream.write( ( char )temp_ByteArray[ j ] );
	      	      	}
	            }
	            }
	            else if( temp_ParNumber < parameterList.size() )
	            {
	            	String temp_SourcePath;
			          if( temp_ParString[ 1 ].equals( "name" ) ) // Parametername
			          {
			            // Name texts are stored per language, indexed by the active language
			            // value.
			            temp_SourcePath = parameterList.get( temp_ParNumber ).getName()[ language.getActIntValue() ];
			          }
			          else if( temp_ParString[ 1 ].equals( "value" ) ) // Parameterwert
			          {
			            temp_SourcePath = parameterList.get( temp_ParNumber ).getAsFormattedString( language.getActIntValue() );
			          }
			          else if( temp_ParString[ 1 ].equals( "unit" ) ) // Parametereinheit
			          {
			            temp_SourcePath = parameterList.get( temp_ParNumber ).getUnit();
			          }
			          else // Ungültige Parameter-Eigenschaft
			          {
			            temp_SourcePath = "";
			          }
	            	
	            	temp_StringBuffer.append( temp_SourcePath );
	            }

  						// The buffer now holds the placeholder's replacement text (a path, name,
  						// value or unit), which is written out here; special items that wrote
  						// bytes directly leave it empty.
  						for( int i = 0; i < temp_StringBuffer.length(); i++ )
  						{
  							tempByteArrayOutputStream.write( temp_StringBuffer.charAt( i ) );
  						}
	          }
	          else
	          {
	            temp_StringBuffer.append( ( char )temp_Int );
	          }
	      	break;
	      	}
	      }
	      
	      outputByteArray = tempByteArrayOutputStream.toByteArray();
		  
	    } 
	    catch( IOException IOe )
	    {
	      // On a read or write error the exported content is discarded and an empty array is
	      // returned, but any picture files already written stay in place.
	      IOe.printStackTrace();
	    }
	    
	    return outputByteArray;
	  }

	  /** 
	   * <p><b>Beschreibung:</b>
	   * setzt die sprachabhängigen Texte der Pumpe und des Lastspiel-Editors
	   **/
	  @Override
	  protected void initParameterAndGUIText()
	  {
	  	super.initParameterAndGUIText();
	  	
	  	// The label text is taken from the array indexed by the active language value, so the
	  	// array needs one entry per language.
	  	variableCapacityPumpLabel.setText( VARIABLE_CAPACITY_PUMP_TEXT[ language.getActIntValue() ] ); 
	  	loadCycleEditor_38404.setLanguage( language.getActIntValue() );
	  	
	  }
	    
	  /** 
	   * <p><b>Beschreibung:</b>
	   * setzt alle Komponentendaten anhand der übergebenen Arrays.
	   * @param _compDataNameArray String[]
	   * @param _compDataUnitArray String[]
	   * @param _compDataValueArray String[]
	   * @param _databaseFileName String
	   **/
	  @Override
	  public void takeOverDataset( String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray, String _databaseFileName )
	  {
	  	dataSource.setActValue( _databaseFileName );
	    for( int i = 0; i < _compDataNameArray.length; i++ )
			{
	    	// The keys are compared with nomDataKeys by position, so the order of nomDataKeys must
	    	// match the branches below. Names not in the list are ignored.
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 0 ] ) ) // Bezeichnung
				{
	      	drvCompName.setActValue( _compDataValueArray[ i ] );	      	
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 1 ] ) ) // Verstellpumpe
				{
	      	// Only the value "0" means a fixed pump; any other value, including an empty one,
	      	// selects a variable displacement pump.
	      	if( _compDataValueArray[ i ].equals( "0" ) )
	      	{
		      	variableDisplacementPump.setActValue( false );
		      	variableDisplacementPumpCheckBox.setSelected( false );
	      	}
	      	else
	      	{
		      	variableDisplacementPump.setActValue( true );
	      		variableDisplacementPumpCheckBox.setSelected( true );
	      	}
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 2 ] ) ) // Verdrängungsvolumen
				{
	      	// If the value cannot be parsed, the parameter falls back to its initial value instead
	      	// of keeping the previous dataset's value.
	      	if( !pumpDisplacement.setActValueAsString( _compDataValueArray[ i ] ) ) pumpDisplacement.initActValue();
	      	// The field shows the value divided by the divisor of the active display unit,
	      	// formatted with 4 decimals.
	      	nomDataValueFields[ 0 ].setText( Settings.formatDouble( pumpDisplacement.getActValue() / dataUnitLabels[ 0 ].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 3 ] ) ) // Nenndruck
				{
	      	if( !pumpNomPressure.setActValueAsString( _compDataValueArray[ i ] ) ) pumpNomPressure.initActValue();
	      	nomDataValueFields[ 1 ].setText( Settings.formatDouble( pumpNomPressure.getActValue() / dataUnitLabels[ 1 ].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 4 ] ) ) // Maximaldruck
				{
	      	if( !pumpMaxPressure.setActValueAsString( _compDataValueArray[ i ] ) ) pumpMaxPressure.initActValue();
	      	nomDataValueFields[ 2 ].setText( Settings.formatDouble( pumpMaxPressure.getActValue() / dataUnitLabels[ 2 ].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 5 ] ) ) // Nenndrehzahl
				{
	      	if( !pumpNomInputSpeed.setActValueAsString( _compDataValueArray[ i ] ) ) pumpNomInputSpeed.initActValue();
	      	nomDataValueFields[ 3 ].setText( Settings.formatDouble( pumpNomInputSpeed.getActValue() / dataUnitLabels[ 3 ].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 6 ] ) ) // Maximaldrehzahl
				{
	      	if( !pumpMaxInputSpeed.setActValueAsString( _compDataValueArray[ i ] ) ) pumpMaxInputSpeed.initActValue();
	      	// The maximum speed is raised to the nominal speed when below it. This only works if
	      	// the nominal speed entry comes earlier in the arrays; otherwise the check uses the
	      	// previous nominal value.
	      	if( pumpMaxInputSpeed.getActValue() < pumpNomInputSpeed.getActValue() ) // Maximaldrehzahl muss größer/gleich Nenndrehzahl sein!
		    	{
		    		pumpMaxInputSpeed.setActValue( pumpNomInputSpeed.getActValue() );
		    	}
	      	nomDataValueFields[ 4 ].setText( Settings.formatDouble( pumpMaxInputSpeed.getActValue() / dataUnitLabels[ 4 ].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 7 ] ) ) // Minimaldrehzahl
				{
	      	if( !pumpMinInputSpeed.setActValueAsString( _compDataValueArray[ i ] ) ) pumpMinInputSpeed.initActValue();
	      	// In the same way, the minimum speed is capped at the nominal speed, which also
	      	// depends on the order of the dataset entries.
	      	if( pumpMinInputSpeed.getActValue() > pumpNomInputSpeed.getActValue() ) // Minimaldrehzahl muss kleiner/gleich Nenndrehzahl sein!
		    	{
		    		pumpMinInputSpeed.setActValue( pumpNomInputSpeed.getActValue() );
		    	}
	      	nomDataValueFields[ 5 ].setText( Settings.formatDouble( pumpMinInputSpeed.getActValue() / dataUnitLabels[ 5 ].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 8 ] ) ) // maximale Beschleunigung
				{
	      	if( !pumpMaxAcceleration.setActValueAsString( _compDataValueArray[ i ] ) ) pumpMaxAcceleration.initActValue();
	      	nomDataValueFields[ 6 ].setText( Settings.formatDouble( pumpMaxAcceleration.getActValue() / dataUnitLabels[ 6 ].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 9 ] ) ) // Trägheitsmoment[kg*m2]
				{
	      	if( !pumpInertia.setActValueAsString( _compDataValueArray[ i ] ) ) pumpInertia.initActValue();
	      	nomDataValueFields[ 7 ].setText( Settings.formatDouble( pumpInertia.getActValue() / dataUnitLabels[ 7 ].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 10 ] ) ) // Koeffizient a0
				{
	      	if( !pumpLossConstant_a0.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_a0.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 11 ] ) ) // Koeffizient a1
				{
	      	if( !pumpLossConstant_a1.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_a1.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 12 ] ) ) // Koeffizient a2
				{
	      	if( !pumpLossConstant_a2.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_a2.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 13 ] ) ) // Koeffizient a3
				{
	      	if( !pumpLossConstant_a3.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_a3.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 14 ] ) ) // Koeffizient b1
				{
	      	if( !pumpLossConstant_b1.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_b1.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 15 ] ) ) // Koeffizient c1
				{
	      	if( !pumpLossConstant_c1.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_c1.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 16 ] ) ) // Koeffizient d1
				{
	      	if( !pumpLossConstant_d1.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_d1.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 17 ] ) ) // Koeffizient d2
				{
	      	if( !pumpLossConstant_d2.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_d2.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 18 ] ) ) // Koeffizient e1
				{
	      	if( !pumpLossConstant_e1.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_e1.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 19 ] ) ) // Koeffizient e2
				{
	      	if( !pumpLossConstant_e2.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_e2.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 20 ] ) ) // Koeffizient f1
				{
	      	if( !pumpLossConstant_f1.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_f1.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 21 ] ) ) // Koeffizient g1
				{
	      	if( !pumpLossConstant_g1.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_g1.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 22 ] ) ) // Koeffizient g2
				{
	      	if( !pumpLossConstant_g2.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_g2.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 23 ] ) ) // Koeffizient h0
				{
	      	if( !pumpLossConstant_h0.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_h0.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 24 ] ) ) // Koeffizient h1
				{
	      	if( !pumpLossConstant_h1.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_h1.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 25 ] ) ) // Koeffizient h2
				{
	      	if( !pumpLossConstant_h2.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_h2.initActValue();
				}
	    	if( _compDataNameArray[ i ].equals( nomDataKeys[ 26 ] ) ) // Koeffizient h3
				{
	      	if( !pumpLossConstant_h3.setActValueAsString( _compDataValueArray[ i ] ) ) pumpLossConstant_h3.initActValue();
				}
	    	// The diagrams are recalculated after every dataset entry, not once after the loop.
	    	calcPumpDiagrams();
			}
	  }

	  

	  /** 
	   * <p><b>Beschreibung:</b>
	   * liefert die Nennleistung der Pumpe
	   * @return double
	   **/
	  @Override
	  public double getNomPower()
	  {
	    return( pumpNomPower.getActValue() );
	
	  }
	    
	  /** 
	   * <p><b>Beschreibung:</b>
	   * sperrt die Eingabefelder des DrvComp_38404
	   **/
	  @Override
	  public void freezeGUI()
	  {
	    variableDisplacementPumpCheckBox.setEnabled( false );
	
	    // The load cycle editor is frozen even if no nominal data fields exist.
	    if( nomDataValueFields != null )	
	    {
	      for( int i = 0; i < nomDataValueFields.length; i++ )
	      {
	        nomDataValueFields[ i ].setEditable( false );
	        nomDataValueFields[ i ].setBackground( Settings.SELECTED_COMPONENT_COLOR );
	      }
	    }
	    loadCycleEditor_38404.freezeGUI();
	  } 
}

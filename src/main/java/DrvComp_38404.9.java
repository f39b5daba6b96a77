import java.awt.Color;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.TimerTask;

//-------------------------------------------------------------------------------------------------
public class DrvComp_38404 extends DrvComp
{

	// ~ PROTECTED VARIABLES
	// ...........................................................................................
	protected JCheckBoxExtd				variableDisplacementPumpCheckBox;
	/**
	 * Despite its name, this is a flag: true makes Task blink the check box.
	 */
	protected boolean					wizardEnabledCheckBox;


	// ~ PRIVATE VARIABLES
	// ...........................................................................................
	private final String[][]			WIZARD_CONFIG_TEXT;
	/**
	 * Rows are indexed by failure case and columns by language, as with WIZARD_CONFIG_TEXT.
	 */
	private final String[][]			WIZARD_FAILURE_TEXT;
	/**
	 * Receives the wizard and unfreeze calls forwarded from this component, so it must be set
	 * before either is used.
	 */
	private LCE_38404					loadCycleEditor_38404;

	//-------------------------------------------------------------------------------------------------
	
	@Override
	public void unFreezeGUI()
	{
		// Stop blinking
		wizardBlinkTimer.cancel();
		
		// Enable all GUI elements
		variableDisplacementPumpCheckBox.setEnabled(true);
		// Clearing this flag makes later Task runs keep the check box at the selected colour
		// instead of blinking.
		wizardEnabledCheckBox = false;
		variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);

		// Enable the nominal data fields (depending on manual input mode and configuration)
		if (nomDataValueFields != null)
		{
			for (int i = 0; i < nomDataValueFields.length; i++)
			{
				// A field is editable only when manual input is active and the component type
				// allows manual configuration.
				nomDataValueFields[i].setEditable(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));

				// Set the caret of the text field to the end
				nomDataValueFields[i].setCaretPosition(nomDataValueFields[i].getText().length());

				if (nomDataValueFields[i].isEditable() == true)
					nomDataValueFields[i].setBackground(Color.WHITE);
				else
					nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
			}
		}

		// Reset the wizard highlighting
		if (wizardEnabledNomDataFields != null)
		{
			for (int i = 0; i < nomDataValueFields.length; i++)
			{
				wizardEnabledNomDataFields[i] = false;
			}
		}

		// Enable all elements of the editors
		loadCycleEditor_38404.unFreezeGUI();
	}
	
	// ~ INNER CLASS TO BLINK THE BACKGROUND COLOR OF THE SELECTED COMPONENT FOR A WHILE
	// ...................................................................................
	class Task extends TimerTask
	{
		/**
		 * Each run flips the colour once, so highlighted fields blink at the timer period. Fields
		 * not marked for the wizard are reset to the selected colour on every tick.
		 */
		@Override
		public void run()
		{
			// Toggle the background color of all wizard relevant nominal data input fields
			for (int i = 0; i < nomDataValueFields.length; i++)
			{
				if (wizardEnabledNomDataFields[i])
				{
					if (nomDataValueFields[i].getBackground() == Settings.WIZARD_BLINKING_COLOR)
						nomDataValueFields[i].setBackground(Color.WHITE);
					else
						nomDataValueFields[i].setBackground(Settings.WIZARD_BLINKING_COLOR);
				}
				else
					nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
			}

			if (wizardEnabledCheckBox)
			{
				if (variableDisplacementPumpCheckBox.getBackground() == Settings.WIZARD_BLINKING_COLOR)
					variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
				else
					variableDisplacementPumpCheckBox.setBackground(Settings.WIZARD_BLINKING_COLOR);
			}
			else
				variableDisplacementPumpCheckBox.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		}
	}
	
	//-------------------------------------------------------------------------------------------------

	@Override
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		boolean temp_WizardFinished = false;
		
		// The database availability of the current component type decides which wizard runs. The
		// non-database path always reports finished.
		if(Settings.getDrvCompDBAvailability(drvCompType.getActIntValue()))
			temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		else
			temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		return temp_WizardFinished;
	}
	
	//-------------------------------------------------------------------------------------------------
	
	/**
	 * This method is reworks the project wizard (state machine) of non-database based drive components,
	 * after selecting an drive component of such an type. 
	 *
	 * @param _wizardPanel The WizardPanel instance, which corresponds to this drive component
	 * @param _start True, if the start button is pressed
	 * @param _next True, if the next button is pressed
	 * @param _back True, if the back button is pressed
	 * @return True, if wizard is finished
	 */
	private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		// TODO: Implement non-DB wizard if necessary!
		
		return true;
	}
	
	//-------------------------------------------------------------------------------------------------

	/**
	 * This method is reworks the project wizard (state machine) of database based drive components,
	 * after selecting an drive component of such an type. 
	 *
	 * @param _wizardPanel The WizardPanel instance, which corresponds to this drive component
	 * @param _start True, if the start button is pressed
	 * @param _next True, if the next button is pressed
	 * @param _back True, if the back button is pressed
	 * @return True, if wizard is finished
	 */
	private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		boolean temp_WizardFinished = false;
		boolean temp_subWizardFinished = false;
		
		if (_start)
		{
			// Start always restarts at state 0, whatever state the wizard was in before.
			wizardState = 0;
			
			// Snychronize the chart panel selection with that one from the project
			setSelectedSignalsInChartPanel(project.getChartPanel());
		}
		
		switch (wizardState)
		{
			// Run the wizard of the load cycle editor first
			case 0:
				// In state 0 the load cycle editor's sub-wizard runs first. The state moves on to
				// 1 only when the sub-wizard reports finished.
				if (!_start && !_next)
				{
					if (_back)
					{
						// Back in state 0 never leaves state 0. The returned value mirrors the
						// sub-wizard's result.
						temp_subWizardFinished = loadCycleEditor_38404.reworkWizardStateMachine(_wizardPanel, false, false, true);
	
						if (!temp_subWizardFinished)
						{
							wizardState = 0;
							temp_WizardFinished = false;
						}
						else
						{
							wizardState = 0;
							temp_WizardFinished = true;
						}
					}
				}
				else
				{
					if (_start)
						temp_subWizardFinished = loadCycleEditor_38404.reworkWizardStateMachine(_wizardPanel, true, false, false);
					else if (_next)
						temp_subWizardFinished = loadCycleEditor_38404.reworkWizardStateMachine(_wizardPanel, false, true, false);

					if (!temp_subWizardFinished)
					{
						wizardState = 0;
						temp_WizardFinished = false;
					}
					else
					{
						wizardState = 1;
						temp_WizardFinished = true;
					}
				}
				break;
			
			// Take over the dataset with the highest ability from the database
			case 1:
				if (_next)
				{
					boolean databaseValid = true;

					_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);

					// Create wizard database access object
					wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp, language.getActIntValue(), true);

					// Each failure while opening the database shows its own message and sends the
					// wizard back to state 0. Clearing databaseValid skips the dataset search.
					try
					{
						wizardDatabaseDialog.openDatabaseFile();
					}
					catch (FileNotFoundException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
						databaseValid = false;
						wizardState = 0;
						temp_WizardFinished = false;
					}
					catch (MalformedURLException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
						databaseValid = false;
						wizardState = 0;
						temp_WizardFinished = false;
					}
					catch (IOException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
						databaseValid = false;
						wizardState = 0;
						temp_WizardFinished = false;
					}
					catch (IllegalArgumentException e)
					{
						// This message comes from the exception itself rather than from
						// WIZARD_FAILURE_TEXT.
						_wizardPanel.setFailureMessageBox(e.getMessage());
						databaseValid = false;
						wizardState = 0;
						temp_WizardFinished = false;
					}

					if (databaseValid)
					{
						_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
						
						// Get values from database
						String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
						String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
						String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
						String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();

						// Find the component with the highest ability
						int temp_Index_Ability = 0;
						// -1 means no dataset with a positive ability has been found yet. Only
						// values above zero can be chosen, and because the comparison is strict a
						// tie keeps the earlier row. Example: abilities 0, 3.5, 2, 3.5 select row
						// 1.
						int temp_IndexMax_Ability = -1;
						double temp_Max_Ability = 0.0;
						double temp_Ability = 0.0;
						// Column 0 of every dataset holds the ability. Commas are replaced by
						// points before parsing, so "3,5" is read as 3.5.
						for (int i = 0; i < temp_CompDataValuesArray.length; i++)
						{
							String[] temp_Dataset = temp_CompDataValuesArray[i];

							// Convert string to double
							temp_Ability = Double.parseDouble(temp_Dataset[temp_Index_Ability].replace(",", "."));

							// Take the first entry with a positive ability
							if (temp_IndexMax_Ability < 0)
							{
								if (temp_Ability > 0)
								{
									temp_IndexMax_Ability = i;
									temp_Max_Ability = temp_Ability;
								}
							}
							// Check if one has a higher ability, then take this one as the max one
							else
							{
								if ((temp_Ability > 0) && (temp_Ability > temp_Max_Ability))
								{
									temp_IndexMax_Ability = i;
									temp_Max_Ability = temp_Ability;
								}
							}
						}

						// Take over the dataset with the highest ability
						if (temp_IndexMax_Ability >= 0)
						{
							// Reached only when at least one row had a positive ability.
							takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMax_Ability], temp_DatabaseFileName);
							
							// Activate automatic input mode and calculate the load points
							manualInput.setActValue(false);
							// The load points are recalculated after automatic input mode is set,
							// so they are based on the dataset just taken over.
							axis.calcLoadCycleAxis();
							
							// Returning false in state 2 keeps the wizard open so the user can
							// fine tune the parameters.
							wizardState = 2;
							temp_WizardFinished = false;
						}
						else
						{
							// No row had a positive ability, or the database held no rows, so the
							// wizard falls back to state 0.
							_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
							wizardState = 0;
							temp_WizardFinished = false;
						}
					}
				}
				else if (_back)
				{
					// Back from state 1 is passed on to the load cycle editor, and the state
					// returns to 0 either way.
					temp_subWizardFinished = loadCycleEditor_38404.reworkWizardStateMachine(_wizardPanel, false, false, true);

					if (!temp_subWizardFinished)
					{
						wizardState = 0;
						temp_WizardFinished = false;
					}
					else
					{
						wizardState = 0;
						temp_WizardFinished = true;
					}
				}
				break;

			// The wizard has ended, so the user can fine tune the parameters
			case 2:

				// Both checks run independently. If next and back are both set, back wins because
				// it is checked last.
				if (_next)
				{
					wizardState = 2;
					temp_WizardFinished = true;
				}
				if (_back)
				{
					wizardState = 0;
					temp_WizardFinished = true;
				}
				break;

			default:
				break;
		}
		return temp_WizardFinished;
	}
	
	
}

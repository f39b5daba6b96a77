import java.util.EventObject;

public class ParameterValueChangedEvent extends EventObject
    {
   /**
    * Carries only the source; listeners read the new value from the Parameter.
    */
   public ParameterValueChangedEvent(Object _source)
       {
       // Konstruktor: Ruft nur den Konstruktur der Superklasse
       super (_source);
       }
    }

/*
 * Callback Parameter invokes whenever one of its stored values changes.
 */
import java.util.EventListener;

public interface ParameterValueChangedListenerInterface extends EventListener
    {
    public void parameterValueChanged(ParameterValueChangedEvent event);
    }

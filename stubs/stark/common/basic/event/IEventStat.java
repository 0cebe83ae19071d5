/* Stand-in for the stark common library's ad/stat event interface: only the callback that an ad
   listener reports a finished stat event to (written for this project). */
package stark.common.basic.event;

public interface IEventStat {

    interface IStatEventCallback {
        void onStatOKCb();
    }
}

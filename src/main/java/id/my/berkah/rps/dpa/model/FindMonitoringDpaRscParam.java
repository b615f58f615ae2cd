package id.my.berkah.rps.dpa.model;

/**
 * Filter of the resource monitor search (itemCode, packetCode, locationCode, status) and the
 * type of its result rows. The rows go into the same listbox as ListMonitoringDpaRscParam, whose
 * double-click reads them as that type, hence the subclass.
 */
public class FindMonitoringDpaRscParam extends ListMonitoringDpaRscParam {
}

package id.my.berkah.rps.dpa.model;

/**
 * One MSISDN row of the resource monitor detail. No member is read from Java.
 */
public class ListMonitoringDpaRscMsisdnParam {
}

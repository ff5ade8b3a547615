package com.ju.alliance.model;

/**
 * The counts and sums of an ally's team for a time range. The server sends numbers, and the screens print them
 * as doubles (12.0), so they are kept as double. Fields ending in 2 are the same figures for a contact's team.
 */
public class ResultMachineInfo {
    private double leagueno;
    private double leagueno2;
    private double machineno;
    private double machineno2;
    private double activatemachine;
    private double activatemachine2;
    private double activatemachineally;
    private double activatemachineall;
    private double activatemc;
    private double allytotal;
    private double allytotal2;
    private double newally;
    private double paysum;
    private double paysumally;
    private double paysumally2;

    public double getLeagueno() { return leagueno; }
    public double getLeagueno2() { return leagueno2; }
    public double getMachineno() { return machineno; }
    public double getMachineno2() { return machineno2; }
    public double getActivatemachine() { return activatemachine; }
    public double getActivatemachine2() { return activatemachine2; }
    public double getActivatemachineally() { return activatemachineally; }
    public double getActivatemachineall() { return activatemachineall; }
    public double getActivatemc() { return activatemc; }
    public double getAllytotal() { return allytotal; }
    public double getAllytotal2() { return allytotal2; }
    public double getNewally() { return newally; }
    public double getPaysum() { return paysum; }
    public double getPaysumally() { return paysumally; }
    public double getPaysumally2() { return paysumally2; }
}

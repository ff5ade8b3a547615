package com.ju.alliance.mvp.mvpimpl;

import com.ju.alliance.model.MachineModel;
import com.ju.alliance.model.MchineinfoDetail;
import com.ju.alliance.model.ResultMachineInfo;

import java.util.List;

/**
 * The ranged forms of machineinfo and machineinfoDetail both take customer number, begin time and
 * end time, in that order, all as Strings.
 */
public interface IMachineinfoController {
    void machineinfo(String customerNo, String beginTime, String endTime);
    interface doMachineinfoCallBack {
        void onMachineinfoSuccess(ResultMachineInfo resultMachineInfo);
        void onMachineinfoFail(String message);
    }

    /**
     * This overload takes only a customer number and has no date range.
     */
    void machineinfo(String customerNo);
    void machineinfos(String status);
    interface doMachineinfosCallBack {
        void onMachineinfosSuccess(List<MachineModel> machineModels);
        void onMachineinfosFail(String message);
    }

    void machineinfoDetail(String customerNo,String beginTime,String endTime);
    void machineinfoDetail();
    interface doMachineinfoDetailCallBack {
        void onMachineinfoDetailuccess(List<MchineinfoDetail> detailList);
        void onMachineinfoDetailFail(String message);
    }
}

package app.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import com.sellalio.camera.R;
import com.sellalio.camera.databinding.SetttingTfCardTimeBinding;

import java.util.ArrayList;

/**
 * Dialog with hour and minute wheels for a start and an end time. OK reports the four values as
 * two-digit texts ("08", "30").
 */
public class TimePickerPopup {

    public interface OnTimeSelectedListener {
        void OnSelected(String startHour, String startMin, String endHour, String endMin);
    }

    private final AlertDialog dialog;
    private final SetttingTfCardTimeBinding binding;
    private final ArrayList<String> hourItems = new ArrayList<>();
    private final ArrayList<String> minuteItems = new ArrayList<>();
    private OnTimeSelectedListener listener;

    public TimePickerPopup(Context context) {
        for (int i = 0; i < 60; i++) {
            String str = String.format("%02d", i);
            if (i < 24) {
                hourItems.add(str);
            }
            minuteItems.add(str);
        }
        binding = SetttingTfCardTimeBinding.inflate(LayoutInflater.from(context));
        binding.pickerHourStart.setItems(hourItems);
        binding.pickerMinuteStart.setItems(minuteItems);
        binding.pickerHourEnd.setItems(hourItems);
        binding.pickerMinuteEnd.setItems(minuteItems);
        dialog = new AlertDialog.Builder(context)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.label_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (listener != null) {
                            listener.OnSelected(hourItems.get(binding.pickerHourStart.getSelectedItem()),
                                    minuteItems.get(binding.pickerMinuteStart.getSelectedItem()),
                                    hourItems.get(binding.pickerHourEnd.getSelectedItem()),
                                    minuteItems.get(binding.pickerMinuteEnd.getSelectedItem()));
                        }
                    }
                })
                .setNegativeButton(R.string.label_cancel, null)
                .create();
    }

    public void setOnSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    // The indexes are wheel positions: hour index = hour, minute index = minute.
    public void show(int startHourIndex, int startMinuteIndex, int endHourIndex, int endMinuteIndex) {
        binding.pickerHourStart.setCurrentPosition(startHourIndex);
        binding.pickerMinuteStart.setCurrentPosition(startMinuteIndex);
        binding.pickerHourEnd.setCurrentPosition(endHourIndex);
        binding.pickerMinuteEnd.setCurrentPosition(endMinuteIndex);
        dialog.show();
    }
}

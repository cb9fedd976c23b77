/*
 * Shows a list of PeripheryWeatherBean rows in a RecyclerView. onCreateViewHolder inflates each
 * row and wraps it in an ItemHolder, which finds its views once. onBindViewHolder hands each
 * holder to bindItem, which fills in the texts and icons. bindItem then picks a rain animation by
 * row parity and shows it when isPrecipitationType matches the day or night type.
 */
package com.obraren.weather.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.obraren.weather.R
import com.obraren.weather.model.bean.PeripheryWeatherBean

import java.util.ArrayList

import unnamed.StringDecoder
import unnamed.WeatherIconHelper

class PeripheryWeatherItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by getItemCount and bindItem. Nothing here calls a notify method, so code that changes
     * this list must tell the RecyclerView itself.
     */
    var items: ArrayList<PeripheryWeatherBean> = ArrayList()

    override  fun getItemCount(): Int {
        return items.size
    }

    /**
     * Reads items[position] for every field, so position must be a valid index into items.
     */
    fun bindItem(holder: ItemHolder, position: Int) {
        holder.cityName.text = items[position].cityName
        holder.maxWeather.text = items[position].dayWeatherCustomDesc
        holder.dayTemp.text = items[position].maxTemperature + StringDecoder.decode("")
        holder.minWeather.text = items[position].nightWeatherCustomDesc
        holder.nightTemp.text = items[position].minTemperature + StringDecoder.decode("")
        holder.maxWeatherIcon.setImageResource(WeatherIconHelper.getIconRes(items[position].dayWeatherType, false))
        holder.minWeatherIcon.setImageResource(WeatherIconHelper.getIconRes(items[position].nightWeatherType, false))
        
        // Row 0 gets rain1, row 1 gets rain2, row 2 gets rain1 again. The animation is set on
        // every bind because holders are reused across rows.
        if (position % 2 == 0 ) {
            holder.animView.setAnimation(R.raw.weather_rain1_listen)
        } else {
            holder.animView.setAnimation(R.raw.weather_rain2_listen)
        }
        // Show the rain animation if either the day or the night weather matches
        if (isPrecipitationType(items[position].dayWeatherType)) {
            holder.animView.visibility = View.VISIBLE
        } else if (isPrecipitationType(items[position].nightWeatherType)) {
            holder.animView.visibility = View.VISIBLE
        } else {
            // GONE is set explicitly because a reused holder may still be VISIBLE from an earlier
            // precipitation row.
            holder.animView.visibility = View.GONE
        }
        
        // A TextView only runs a marquee while selected, if its layout sets marquee ellipsizing.
        holder.minWeather.isSelected = true
        holder.maxWeather.isSelected = true
        holder.cityName.isSelected = true
    }

    /**
     * Compares weatherType with each decoded string by equality. The first match returns true, and
     * anything else returns false.
     */
    fun isPrecipitationType(weatherType: String): Boolean {
        val result = when (weatherType) {
            StringDecoder.decode("") -> true
            StringDecoder.decode("") -> true
            StringDecoder.decode("") -> true
            StringDecoder.decode("") -> true
            StringDecoder.decode("") -> true
            else -> false
        }
        return result
    }

    override  fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder ignores viewType and only ever creates an
        // ItemHolder.
        bindItem(holder as ItemHolder, position)
        
    }

    override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.periphery_weather_item_layout, parent, false)

        return ItemHolder(itemView)
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val cityName:TextView = itemView.findViewById<TextView>(R.id.tv_city)
        val maxWeatherIcon:ImageView = itemView.findViewById<ImageView>(R.id.iv_max_weather_icon)
        
        val maxWeather:TextView = itemView.findViewById<TextView>(R.id.tv_max_weather)
        val dayTemp:TextView = itemView.findViewById<TextView>(R.id.tv_day_temp)
        val minWeatherIcon:ImageView = itemView.findViewById<ImageView>(R.id.iv_min_weather_icon)
        val minWeather:TextView = itemView.findViewById<TextView>(R.id.tv_min_weather)
        val nightTemp:TextView = itemView.findViewById<TextView>(R.id.tv_night_temp)
        
        val animView:LottieAnimationView = itemView.findViewById<LottieAnimationView>(R.id.anim)
    }
    
}

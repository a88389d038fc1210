/*
 * Reads recipe categories and recipe entries from the yssl_ tables of a SQLite database that the
 * caller supplies. Categories come in two levels: parent classes, then the child classes of one
 * parent, and each child gets a drawable chosen by its exact name. Entries can be listed by class,
 * by name fragment, or both, always with empty content; only the lookup by id loads and formats
 * the text. Every query follows one pattern: open a cursor, copy rows into model objects, swallow
 * any exception, and close the cursor in finally.
 */
package com.cc.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cc.model.Category;
import com.cc.model.PageInfo;
import com.cc.utils.ContentUtils;
import com.cc.utils.StringUtils;
import com.example.wodaoai.yfyesp.R;

import java.util.ArrayList;
import java.util.List;

public class RecipeDao {
	/**
	 * Used only to format content in getContentById.
	 */
	private Context context;
	/**
	 * Opened by the caller; this class never opens or closes it, only the cursors it creates.
	 */
	private SQLiteDatabase database = null;
	
	public RecipeDao(Context context, SQLiteDatabase database){
		this.context = context;
		this.database = database;
	}
	
	/**
	 * Each row becomes a Category with only id and name set, so parentId stays null and imageRes
	 * stays 0. With no order by, row order is whatever SQLite returns.
	 */
	public List getParentClasses(){
		Cursor cursor = null;
		List<Category> dataList = new ArrayList<Category>();
		try{
			String sql = "select pid,name from yssl_parent_class";
			cursor = database.rawQuery(sql, null);
			while(cursor.moveToNext()){
				Category category = new Category();
				category.setId(cursor.getString(cursor.getColumnIndex("pid")));
				category.setName(cursor.getString(cursor.getColumnIndex("name")));
				dataList.add(category);
			}
		}catch(Exception ex){
			// 出错时返回已读取的数据
		}
		finally{
			// Runs whether the query succeeds or throws, so the cursor reaches ApiClientImpl.close
			// on every path, still null if rawQuery itself failed.
			ApiClientImpl.close(cursor);
		}
		return dataList;
	}
	
	/**
	 * Children of pClassId come back sorted by the sort column ascending, with id, name and
	 * parentId set; an unknown pClassId gives an empty list.
	 */
	public List getClassesByParent(String pClassId){
		Cursor cursor = null;
		List<Category> dataList = new ArrayList<Category>();
		try{
			String sql = "select class_id,name,pid from yssl_class " +
					"  where pid=? order by sort asc";
			cursor = database.rawQuery(sql, new String[]{pClassId});
			while(cursor.moveToNext()){
				Category category = new Category();
				category.setId(cursor.getString(cursor.getColumnIndex("class_id")));
				category.setName(cursor.getString(cursor.getColumnIndex("name")));
				category.setParentId(cursor.getString(cursor.getColumnIndex("pid")));
				dataList.add(category);
			}
			
			// Icons are matched by exact name only after all rows are read, and a name outside
			// this chain keeps imageRes 0. The loop sits inside the try, so an exception while
			// reading rows skips it and returns the rows read so far without icons.
			for (Category category : dataList) {
				if(category.getName().equals("孕前营养建议")){
					category.setImageRes(R.drawable.yunqianyingyangjianyi);
				}else if(category.getName().equals("孕前")){
					category.setImageRes(R.drawable.yunqian);
				}else if(category.getName().equals("孕前准爸爸营养食谱")){
					category.setImageRes(R.drawable.yunqianzhunbabashipu);
				}else if(category.getName().equals("孕妇安胎食谱")){
					category.setImageRes(R.drawable.yunfuantai);
				}else if(category.getName().equals("孕妇补叶酸食谱")){
					category.setImageRes(R.drawable.yunfubuyesuan);
				}else if(category.getName().equals("孕妇补钙食谱")){
					category.setImageRes(R.drawable.yunfubugai);
				}else if(category.getName().equals("孕期食谱")){
					category.setImageRes(R.drawable.yunqishipu);
				}else if(category.getName().equals("孕期不适食谱")){
					category.setImageRes(R.drawable.yunqibushishipu);
				}else if(category.getName().equals("哺乳期不适食谱")){
					category.setImageRes(R.drawable.buruqibushishipu);
				}else if(category.getName().equals("哺乳期下奶食谱")){
					category.setImageRes(R.drawable.buruqixianaishipu);
				}else if(category.getName().equals("哺乳期退奶食谱")){
					category.setImageRes(R.drawable.buruqituinaishipu);
				}else if(category.getName().equals("月子食谱")){
					category.setImageRes(R.drawable.yuezishipu);
				}else if(category.getName().equals("婴儿食谱")){
					category.setImageRes(R.drawable.yingershipu);
				}else if(category.getName().equals("0-1岁宝宝食谱")){
					category.setImageRes(R.drawable.lingdaoyisui);
				}else if(category.getName().equals("一岁半宝宝食谱")){
					category.setImageRes(R.drawable.yisuibanshipu);
				}else if(category.getName().equals("1-2岁宝宝食谱")){
					category.setImageRes(R.drawable.yiersuishipu);
				}else if(category.getName().equals("婴儿补钙食谱")){
					category.setImageRes(R.drawable.yingerbugaishipu);
				}else if(category.getName().equals("幼儿食谱")){
					category.setImageRes(R.drawable.youershipu);
				}else if(category.getName().equals("宝宝辅食制作")){
					category.setImageRes(R.drawable.baobaofushizhizuo);
				}else if(category.getName().equals("儿童四季食谱")){
					category.setImageRes(R.drawable.sijishipu);
				}else if(category.getName().equals("儿童营养食谱")){
					category.setImageRes(R.drawable.ertongyingyangshipu);
				}else if(category.getName().equals("常见食物营养与含量")){
					category.setImageRes(R.drawable.changjianyingyangyuhanliang);
				}else if(category.getName().equals("减肥食谱")){
					category.setImageRes(R.drawable.jianfeishipu);
				}else if(category.getName().equals("营养食谱")){
					category.setImageRes(R.drawable.yingyangshipu);
				}else if(category.getName().equals("药膳食谱")){
					category.setImageRes(R.drawable.yaoshanshipu);
				}else if(category.getName().equals("煲汤食谱")){
					category.setImageRes(R.drawable.baotangshipu);
				}else if(category.getName().equals("爱眼食谱")){
					category.setImageRes(R.drawable.aiyanshipu);
				}
			}
			
		}catch(Exception ex){
			// 出错时返回已读取的数据
		}
		finally{
			ApiClientImpl.close(cursor);
		}
		return dataList;
	}
	
	/**
	 * An empty name delegates to getContentsByClass, so the result is never null. Otherwise the
	 * name becomes a LIKE pattern: "汤" turns into "%汤%" and matches any entry in the class whose
	 * name contains it.
	 */
	public List searchContents(String classId,String name){
		Cursor cursor = null;
		List<PageInfo> dataList = null;
		if(StringUtils.isEmpty(name)){
			dataList = getContentsByClass(classId);
		}else{
			dataList = new ArrayList<PageInfo>();
			try{
				String sql = "select id,class_id,name from yssl_content where class_id=? and name like ?";
				cursor = database.rawQuery(sql, new String[]{classId, "%"+name+"%"});
				while(cursor.moveToNext()){
					PageInfo pageInfo = new PageInfo();
					pageInfo.setId(cursor.getString(cursor.getColumnIndex("id")));
					pageInfo.setClassId(cursor.getString(cursor.getColumnIndex("class_id")));
					pageInfo.setName(cursor.getString(cursor.getColumnIndex("name")));
					// The list query does not select content, so entries carry an empty string;
					// getContentById loads the text.
					pageInfo.setContent("");
					dataList.add(pageInfo);
				}
			}catch(Exception ex){
				// 出错时返回已读取的数据
			}
			finally{
				ApiClientImpl.close(cursor);
			}
		}
		return dataList;
	}
	
	/**
	 * Lists every entry of one class with id, classId and name; content is an empty string, not
	 * null, and order follows SQLite.
	 */
	public List getContentsByClass(String classId){
		Cursor cursor = null;
		List<PageInfo> dataList = new ArrayList<PageInfo>();
		try{
			String sql = "select id,class_id,name from yssl_content where class_id=?";
			cursor = database.rawQuery(sql, new String[]{classId});
			while(cursor.moveToNext()){
				PageInfo pageInfo = new PageInfo();
				pageInfo.setId(cursor.getString(cursor.getColumnIndex("id")));
				pageInfo.setClassId(cursor.getString(cursor.getColumnIndex("class_id")));
				pageInfo.setName(cursor.getString(cursor.getColumnIndex("name")));
				pageInfo.setContent("");
				dataList.add(pageInfo);
			}
		}catch(Exception ex){
			// 出错时返回已读取的数据
		}
		finally{
			ApiClientImpl.close(cursor);
		}
		return dataList;
	}
	
	/**
	 * Same LIKE search as searchContents but across all classes; an empty name gives "%%", which
	 * matches every entry whose name is not null.
	 */
	public List searchContentsByName(String name){
		Cursor cursor = null;
		List<PageInfo> dataList = new ArrayList<PageInfo>();
		try{
			String sql = "select  id,class_id,name from " +
					"yssl_content where name like ?";
			cursor = database.rawQuery(sql, new String[]{"%"+name+"%"});
			while(cursor.moveToNext()){
				PageInfo pageInfo = new PageInfo();
				pageInfo.setId(cursor.getString(cursor.getColumnIndex("id")));
				pageInfo.setClassId(cursor.getString(cursor.getColumnIndex("class_id")));
				pageInfo.setName(cursor.getString(cursor.getColumnIndex("name")));
				pageInfo.setContent("");
				dataList.add(pageInfo);
			}
		}catch(Exception ex){
			// 出错时返回已读取的数据
		}
		finally{
			ApiClientImpl.close(cursor);
		}
		return dataList;
	}
	
	/**
	 * The PageInfo is created before the query, so an unknown id returns an object with unset
	 * fields rather than null. If several rows matched, the last one's values would remain.
	 * Content is rewritten by ContentUtils.formatContent using the context.
	 */
	public PageInfo getContentById(String id){
		Cursor cursor = null;
		PageInfo pageInfo = new PageInfo();
		try{
			String sql = "select id,class_id,name,content from yssl_content where id=?";
			cursor = database.rawQuery(sql, new String[]{id});
			while(cursor.moveToNext()){
				pageInfo.setId(cursor.getString(cursor.getColumnIndex("id")));
				pageInfo.setClassId(cursor.getString(cursor.getColumnIndex("class_id")));
				pageInfo.setName(cursor.getString(cursor.getColumnIndex("name")));
				pageInfo.setContent(ContentUtils.formatContent(context, 
						cursor.getString(cursor.getColumnIndex("content"))));
			}
		}catch(Exception ex){
			// 出错时返回已读取的数据
		}
		finally{
			ApiClientImpl.close(cursor);
		}
		return pageInfo;
	}
}

# Run by Maven: AAR classes, R, the resource table and binding classes.
set -e
cd target
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)"
done
find aar -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' \
  -e 's/parent="Theme.AppCompat[^"]*"/parent="@android:style\/Theme.Material"/' {} +
mkdir -p r/flc/ast/databinding
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F app.ap_ --extra-packages ${P#:}
for f in ../src/main/res/layout/{fragment,dialog}_*.xml; do
  n=$(basename $f .xml | sed -E 's/(^|_)(.)/\U\2/g')Binding
  { echo "package flc.ast.databinding; public class $n {"
    grep -o '<[A-Za-z.]* android:id="@+id/[A-Za-z0-9]*' $f | sed -E 's/<([A-Z])/<android.widget.\1/; s/<(.*) a.*\//public \1 /; s/$/;/'
    echo "}"; } > r/flc/ast/databinding/$n.java
done
